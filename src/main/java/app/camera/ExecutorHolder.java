/*
 * An Executor over an ExecutorService; the lock guards its shutdown.
 */
package app.camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecutorHolder implements Executor {
    public final Object lock = new Object();
    public final ExecutorService service;

    public ExecutorHolder(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
