/*
 * A task that an OwnedRunnable stands for; the runnable's text form is the task's.
 */
package app.codec;

public interface Task {
}
