/*
 * Runs each task on the main thread, handing on to the location client's main-thread executor.
 */
package app.executors;

import app.location.client.MainThreadExecutor;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        MainThreadExecutor.INSTANCE.execute(command);
    }
}
