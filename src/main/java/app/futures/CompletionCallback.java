/*
 * A future completed by its producer: complete with the value, or fail with the error.
 */
package app.futures;

import java.util.concurrent.CompletableFuture;

public class CompletionCallback extends CompletableFuture<Object> {
    public void fail(Throwable error) {
        completeExceptionally(error);
    }
}
