/*
 * A database task: runnable is what it runs.
 */
package db;

public final class DatabaseTask {
    public final Runnable runnable;

    public DatabaseTask(Runnable runnable) {
        this.runnable = runnable;
    }
}
