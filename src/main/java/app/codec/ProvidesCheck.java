/*
 * The check a provider's result passes: a is the value itself, never null.
 */
package app.codec;

public final class ProvidesCheck {
    private ProvidesCheck() {
    }

    public static void a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
