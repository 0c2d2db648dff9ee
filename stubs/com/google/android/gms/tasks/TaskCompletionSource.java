/*
 * Stand-in for Google Play services' task completion source: the future a service's answer or a
 * task's computed result completes, with its result or with the exception it failed with.
 */
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public class TaskCompletionSource<T> extends CompletableFuture<T> {
    public void setResult(T result) {
        complete(result);
    }

    public void setException(Exception exception) {
        completeExceptionally(exception);
    }
}
