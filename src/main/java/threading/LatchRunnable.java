/*
 * Runs a task and then counts down the latch that another thread waits on (kind 0, the only kind
 * made here).
 */
package threading;

import java.util.concurrent.CountDownLatch;

public final class LatchRunnable implements Runnable {
    private final Runnable task;
    private final CountDownLatch latch;

    public LatchRunnable(int kind, Runnable task, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        task.run();
        latch.countDown();
    }
}
