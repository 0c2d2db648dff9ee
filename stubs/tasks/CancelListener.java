/*
 * Stand-in for Google Play services' cancellation of a task: told to cancel.
 */
package tasks;

public interface CancelListener {
    void cancel();
}
