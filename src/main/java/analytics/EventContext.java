/*
 * When an analytics event happened: the elapsed realtime and the media period it belongs to.
 */
package analytics;

import app.source.EventPriority;

public final class EventContext {
    public final long realtimeMs;
    public final EventPriority period;

    public EventContext(long realtimeMs, EventPriority period) {
        this.realtimeMs = realtimeMs;
        this.period = period;
    }
}
