/*
 * The dropped-event counts of one log source.
 */
package metrics;

import java.util.List;

public final class EventsByBackend {
    public final String logSource;
    public final List<LogEventDropped> logEventDropped;

    public EventsByBackend(String logSource, List<LogEventDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
