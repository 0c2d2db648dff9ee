/*
 * Writes one breadcrumb to the reporter's log: its time since the reporter started and its text.
 */
package breadcrumbs;

import app.status.StatusHolder;

public final class BreadcrumbWriter implements Runnable {
    private final StatusHolder holder;
    private final long timestamp;
    private final String message;

    public BreadcrumbWriter(StatusHolder holder, long timestamp, String message) {
        this.holder = holder;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        holder.log.add(timestamp + " " + message);
    }
}
