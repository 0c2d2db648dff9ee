/*
 * The event store's size in bytes and the most it may hold.
 */
package metrics;

public final class LogSourceMetrics {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public LogSourceMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
