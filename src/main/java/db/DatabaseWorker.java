/*
 * A worker thread for database tasks: start starts it, c runs a task on it, b quits it.
 */
package db;

public interface DatabaseWorker {
    void start();

    void b();

    void c(DatabaseTask task);
}
