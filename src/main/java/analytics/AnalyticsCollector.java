/*
 * Collects the player's analytics events with their event times and sends them to its listeners.
 */
package analytics;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArraySet;

import source.EventPriority;

public final class AnalyticsCollector {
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
}
