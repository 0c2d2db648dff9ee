/*
 * The builder a metrics snapshot is gathered in (StoreOperation's ChannelHandler, unrelated to the
 * message channels of the same name): the per-source list, the time window, the
 * storage metrics and the namespace, filled one by one.
 */
package metrics;

import java.util.ArrayList;

public final class ChannelHandler {
    public final ArrayList<Object> eventsByBackend = new ArrayList<>();
    public Object globalMetrics;
    public Object metricsHolder;
    public Object appNamespace;
}
