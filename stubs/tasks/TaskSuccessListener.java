/*
 * Stand-in for Google Play services' Continuation: takes a finished task and gives what follows.
 */
package tasks;

public interface TaskSuccessListener {
    Object then(Task task);
}
