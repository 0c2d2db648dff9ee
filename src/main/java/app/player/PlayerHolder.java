/*
 * Holds the player.
 */
package app.player;

/**
 * Keeps one PlayerImpl, fixed at construction, for code needing the player.
 */
public class PlayerHolder {
    public final PlayerImpl player;

    public PlayerHolder(PlayerImpl player) {
        this.player = player;
    }
}
