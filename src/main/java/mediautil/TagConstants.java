/*
 * The log tag of the player code.
 */
package mediautil;

public final class TagConstants {
    public static final String tag = "Player";

    private TagConstants() {
    }
}
