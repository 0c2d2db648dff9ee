/*
 * The crash reporter's state: when it started, its background worker and the breadcrumb log the
 * worker writes, each line the breadcrumb's time since the start and its text.
 */
package breadcrumbs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class StatusHolder {
    public final long startTime = System.currentTimeMillis();
    public final Worker worker;
    public final List<String> log = new CopyOnWriteArrayList<>();

    public StatusHolder(ExecutorService queue) {
        this.worker = new Worker(queue);
    }

    /** Runs the reporter's writes one after another on its queue. */
    public static final class Worker {
        public final ExecutorService queue;

        Worker(ExecutorService queue) {
            this.queue = queue;
        }
    }
}
