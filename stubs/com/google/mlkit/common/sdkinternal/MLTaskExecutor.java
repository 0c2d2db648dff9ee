/*
 * Stand-in for ML Kit's task executor: the one background worker thread that ML Kit's own
 * housekeeping runs on.
 */
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MLTaskExecutor {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "mlkit-worker");
        thread.setDaemon(true);
        return thread;
    });

    public static Executor workerThreadExecutor() {
        return WORKER;
    }
}
