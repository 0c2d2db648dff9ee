/*
 * Pairs a Task with owner-thread tracking from AbstractOwnableSynchronizer; running it does
 * nothing, and its text form is the task's.
 */
package app.codec;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final Task delegate;

    public OwnedRunnable(Task delegate) {
        this.delegate = delegate;
    }

    public static void setOwner(OwnedRunnable runner, Thread thread) {
        // Exposes the protected setExclusiveOwnerThread to callers.
        runner.setExclusiveOwnerThread(thread);
    }

    /**
     * The empty body means run performs no work and never touches delegate.
     */
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
