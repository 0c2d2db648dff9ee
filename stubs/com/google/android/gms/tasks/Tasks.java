/*
 * Stand-in for Google Play services' Tasks: a task already finished with a result.
 */
package com.google.android.gms.tasks;

public abstract class Tasks {
    public static <T> Task<T> forResult(T result) {
        return new Task<>(true, result, null);
    }
}
