/*
 * Holds the handler that a renderer's events are posted to, and the holder of the player whose
 * tasks run in this context.
 */
package app.events;

import android.os.Handler;

import player.PlayerHolder;

public final class ContextHolder {
    public final Handler handler;
    public final PlayerHolder playerHolder;

    public ContextHolder(Handler handler) {
        this(handler, null);
    }

    public ContextHolder(Handler handler, PlayerHolder playerHolder) {
        this.handler = handler;
        this.playerHolder = playerHolder;
    }
}
