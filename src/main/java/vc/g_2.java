/*
 * A worker thread for database tasks: start starts it, c runs a task on it, b quits it.
 */
package vc;

public interface g_2 {
    void start();

    void b();

    void c(e task);
}
