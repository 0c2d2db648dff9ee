/*
 * Where analytics breadcrumbs go: the crash reporter's state.
 */
package breadcrumbs;

import app.status.StatusHolder;

public final class BreadcrumbSink {
    public final StatusHolder statusHolder;

    public BreadcrumbSink(StatusHolder statusHolder) {
        this.statusHolder = statusHolder;
    }
}
