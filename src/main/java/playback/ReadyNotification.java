/*
 * The ready notification posted to a renderer's event handler, carrying the delay of the listener
 * that posted it. Its delivery to the player's listener joins when the player's side of
 * ContextHolder comes in.
 */
package playback;

import app.events.ContextHolder;

public final class ReadyNotification implements Runnable {
    public final ContextHolder holder;
    public final long delay;

    public ReadyNotification(ContextHolder holder, long delay) {
        this.holder = holder;
        this.delay = delay;
    }

    @Override
    public void run() {
    }
}
