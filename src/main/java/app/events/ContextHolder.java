/*
 * Holds the handler that a renderer's events are posted to, and the holder of the player they
 * reach.
 */
package app.events;

import android.os.Handler;

import app.player.PlayerHolder;

public final class ContextHolder {
    public final Handler handler;
    public PlayerHolder playerHolder;

    public ContextHolder(Handler handler) {
        this.handler = handler;
    }
}
