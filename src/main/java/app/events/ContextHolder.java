/*
 * The context a player task runs in: the holder of its player.
 */
package app.events;

import app.player.PlayerHolder;

public class ContextHolder {
    public final PlayerHolder playerHolder;

    public ContextHolder(PlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
    }
}
