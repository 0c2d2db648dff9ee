/*
 * The player's context as its tasks see it: the holder of the player.
 */
package engine;

import player.PlayerHolder;

public final class ContextHolder {
    public final PlayerHolder playerHolder;

    public ContextHolder(PlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
    }
}
