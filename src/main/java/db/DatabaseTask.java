/*
 * A database task: b is what it runs.
 */
package db;

public final class DatabaseTask {
    public final Runnable b;

    public DatabaseTask(Runnable b) {
        this.b = b;
    }
}
