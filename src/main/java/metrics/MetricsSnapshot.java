/*
 * The client metrics the event store reports: the time window, dropped events per log source,
 * storage use and the app's namespace.
 */
package metrics;

import java.util.List;

public final class MetricsSnapshot {
    public final GlobalMetrics globalMetrics;
    public final List<EventsByBackend> logSourceMetrics;
    public final MetricsHolder metricsHolder;
    public final String appNamespace;

    public MetricsSnapshot(GlobalMetrics globalMetrics, List<EventsByBackend> logSourceMetrics, MetricsHolder metricsHolder, String appNamespace) {
        this.globalMetrics = globalMetrics;
        this.logSourceMetrics = logSourceMetrics;
        this.metricsHolder = metricsHolder;
        this.appNamespace = appNamespace;
    }
}
