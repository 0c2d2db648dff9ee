/*
 * Stand-in for Google Play services' OnFailureListener: told the exception a task failed with.
 */
package tasks;

public interface TaskFailureListener {
    void onFailure(Exception e);
}
