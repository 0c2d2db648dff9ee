/*
 * The player's log tag.
 */
package app.constants;

public final class TagConstants {
    public static final String tag = "PlayerImpl";

    private TagConstants() {
    }
}
