/*
 * Stand-in for Google Play services' Task, as a finished task: successful with its result, failed
 * with its exception, or canceled with neither.
 */
package com.google.android.gms.tasks;

public class Task<T> {
    private final boolean successful;
    private final T result;
    private final Exception exception;

    public Task(boolean successful, T result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
