/*
 * MIME type helpers: n gives a MIME type in its lower-case form.
 */
package b3;

import java.util.Locale;

public abstract class f0_2 {
    public static String n(String mimeType) {
        return mimeType == null ? null : mimeType.toLowerCase(Locale.ROOT);
    }
}
