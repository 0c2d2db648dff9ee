/*
 * Runs each task on the main thread, handing on to the location client's main-thread executor.
 */
package app.executors;

import java.util.concurrent.Executor;

import p9.m_2;

public final class MainExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        m_2.a.execute(command);
    }
}
