/*
 * A piece of work that Processor runs while it holds its lock.
 */
package app.location;

public final class WorkItem {
    private final Runnable action;

    public WorkItem(Runnable action) {
        this.action = action;
    }

    public void run() {
        action.run();
    }
}
