/*
 * Work left waiting for a result: run does it.
 */
package work;

public final class PendingTask {
    private final Runnable work;

    public PendingTask(Runnable work) {
        this.work = work;
    }

    public void run() {
        work.run();
    }
}
