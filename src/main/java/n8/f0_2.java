/*
 * Checks an argument: throws IllegalArgumentException with the message when the condition fails.
 */
package n8;

public final class f0_2 {
    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
