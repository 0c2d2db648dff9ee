/*
 * A source of analytics events that hands them to the breadcrumb sink registered with it.
 */
package analytics;

import breadcrumbs.BreadcrumbSink;

public interface ReceiverSource {
    void registerReceiver(BreadcrumbSink sink);
}
