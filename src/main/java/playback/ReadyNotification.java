/*
 * The ready notification posted to a renderer's event handler, carrying the delay of the listener
 * that posted it. Run on that handler, it tells the player's analytics listeners, at the current
 * event time, as the other renderer events posted with a ContextHolder reach the holder's player.
 */
package playback;

import app.events.ContextHolder;
import app.player.AnalyticsCollector;

public final class ReadyNotification implements Runnable {
    public final ContextHolder holder;
    public final long delay;

    public ReadyNotification(ContextHolder holder, long delay) {
        this.holder = holder;
        this.delay = delay;
    }

    @Override
    public void run() {
        // 1010: the analytics id of the audio position first advancing, which carries a time in
        // milliseconds, beside the renderer events 1013, 1017 and 1020 the player's tasks send.
        AnalyticsCollector analytics = holder.playerHolder.player.analytics;
        analytics.sendEvent(analytics.currentEventTime(), 1010, delay);
    }
}
