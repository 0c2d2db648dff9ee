/*
 * Collects the player's analytics: an event gets an event time for the playing period, the time is
 * kept under the event's id and the event goes to each listener with its id.
 */
package app.player;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import app.analytics.MetricsTask;
import app.source.EventPriority;

public class AnalyticsCollector {
    public final PeriodQueue periodQueue = new PeriodQueue();
    public final Map<Integer, EventTime> eventTimes = new HashMap<>();
    public final List<BiConsumer<Integer, MetricsTask>> listeners = new ArrayList<>();

    public EventTime createEventTime(EventPriority period) {
        return new EventTime(SystemClock.elapsedRealtime(), period);
    }

    public void sendEvent(EventTime eventTime, int eventId, MetricsTask event) {
        eventTimes.put(eventId, eventTime);
        for (BiConsumer<Integer, MetricsTask> listener : listeners) {
            listener.accept(eventId, event);
        }
    }

    /** The periods in play; playingPeriod is the one playing now. */
    public static final class PeriodQueue {
        public Object playingPeriod;
    }

    /** When an event happened and in which period. */
    public static final class EventTime {
        public final long realtimeMs;
        public final EventPriority period;

        EventTime(long realtimeMs, EventPriority period) {
            this.realtimeMs = realtimeMs;
            this.period = period;
        }
    }
}
