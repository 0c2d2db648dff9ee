/*
 * An analytics event handed to each analytics listener; its kind says which event it is.
 */
package app.analytics;

public class MetricsTask {
    public final int kind;

    public MetricsTask(int kind) {
        this.kind = kind;
    }
}
