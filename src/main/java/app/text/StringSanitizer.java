/*
 * Trims a string and cuts it to a maximum length; null stays null.
 */
package app.text;

public final class StringSanitizer {
    private StringSanitizer() {
    }

    public static String sanitize(int maxLength, String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
