/*
 * An analytics event that carries nothing but its kind.
 */
package analytics;

public final class MetricsTask {
    public final int kind;

    public MetricsTask(int kind) {
        this.kind = kind;
    }
}
