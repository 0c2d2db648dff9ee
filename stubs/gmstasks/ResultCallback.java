/*
 * Stand-in for Google Play services' task completion source: the future a service's answer
 * completes, with its result or with the exception it failed with.
 */
package gmstasks;

import java.util.concurrent.CompletableFuture;

public class ResultCallback<T> extends CompletableFuture<T> {
    public void setResult(T result) {
        complete(result);
    }

    public void setException(Exception exception) {
        completeExceptionally(exception);
    }
}
