/*
 * A future that a task's result completes: onSuccess with the value, onFailure with the error.
 */
package app.tasks;

import java.util.concurrent.CompletableFuture;

public class ResultCallback<T> extends CompletableFuture<T> {
    public void onSuccess(T value) {
        complete(value);
    }

    public void onFailure(Exception error) {
        completeExceptionally(error);
    }
}
