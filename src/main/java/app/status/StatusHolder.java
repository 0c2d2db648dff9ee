/*
 * The crash reporter: its controller, whose cache keeps the current status; when it started; its
 * background worker, running its writes one after another; and the breadcrumb log the worker
 * writes, each line a breadcrumb's time since the start and its text.
 */
package app.status;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StatusHolder {
    public final StatusReporter controller;
    public final long startTime = System.currentTimeMillis();
    public final Worker worker = new Worker(Executors.newSingleThreadExecutor());
    public final List<String> log = new CopyOnWriteArrayList<>();

    public StatusHolder(StatusReporter controller) {
        this.controller = controller;
    }

    /** The reporter's background queue. */
    public static final class Worker {
        public final ExecutorService queue;

        Worker(ExecutorService queue) {
            this.queue = queue;
        }
    }
}
