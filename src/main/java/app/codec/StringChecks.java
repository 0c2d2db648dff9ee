/*
 * Treats a null string and a zero-length string alike as empty.
 */
package app.codec;

public abstract class StringChecks {
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
