/*
 * Collects the player's analytics: an event gets an event time for a period (the playing one for
 * the current event time) and goes to each listener with its time and id.
 */
package app.player;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

import analytics.AnalyticsListener;
import analytics.EventContext;
import app.source.EventPriority;

public class AnalyticsCollector {
    public final PeriodQueue periods = new PeriodQueue();
    public final CopyOnWriteArraySet<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();

    public EventContext eventTimeFor(EventPriority period) {
        return new EventContext(SystemClock.elapsedRealtime(), period);
    }

    public EventContext currentEventTime() {
        return eventTimeFor((EventPriority) periods.current);
    }

    public void sendEvent(EventContext eventTime, int eventId, Object event) {
        for (AnalyticsListener listener : listeners) {
            listener.onEvent(eventTime, eventId, event);
        }
    }

    /** The player's media periods; current is the one playing, null when none is. */
    public static final class PeriodQueue {
        public Object current;
    }
}
