/*
 * The check a provider's result passes: checkNotNull refuses a null value.
 */
package app.codec;

public final class ProvidesCheck {
    private ProvidesCheck() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from checkNotNull non-@Nullable @Provides method");
        }
    }
}
