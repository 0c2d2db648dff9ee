/*
 * MIME type helpers: normalizeMimeType gives a MIME type in its lower-case form.
 */
package media;

import java.util.Locale;

public abstract class MimeTypes {
    public static String normalizeMimeType(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
