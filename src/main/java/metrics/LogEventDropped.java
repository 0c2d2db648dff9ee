/*
 * A count of events dropped for one reason.
 */
package metrics;

public final class LogEventDropped {
    public final long eventsDroppedCount;
    public final LogEventDroppedReason reason;

    public LogEventDropped(long eventsDroppedCount, LogEventDroppedReason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
