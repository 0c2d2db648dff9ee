/*
 * The storage part of a metrics snapshot.
 */
package metrics;

public final class MetricsHolder {
    public final LogSourceMetrics storageMetrics;

    public MetricsHolder(LogSourceMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
