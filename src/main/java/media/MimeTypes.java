/*
 * MIME type helpers: n gives a MIME type in its lower-case form.
 */
package media;

import java.util.Locale;

public abstract class MimeTypes {
    public static String n(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
