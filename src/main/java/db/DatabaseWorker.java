/*
 * A worker thread for database tasks: start starts it, post runs a task on it, quit quits it.
 */
package db;

public interface DatabaseWorker {
    void start();

    void quit();

    void post(DatabaseTask task);
}
