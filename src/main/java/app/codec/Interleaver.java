/*
 * Merges two strings by alternating their characters, starting with the first string.
 */
package app.codec;

public abstract class Interleaver {
    // The first string may be at most one character longer than the second.
    public static String interleave(String first, String second) {
        if (first.length() - second.length() < 0 || first.length() - second.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        // For example, "abc" and "xy" give "axbyc"; the length check ensures every character of
        // both strings is used.
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }
}
