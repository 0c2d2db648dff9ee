/*
 * Stand-in for Google Play services' Tasks: a task already finished with a result.
 */
package util;

import tasks.Task;

public abstract class TaskResults {
    public static <T> Task<T> forResult(T result) {
        return new Task<>(true, result, null);
    }
}
