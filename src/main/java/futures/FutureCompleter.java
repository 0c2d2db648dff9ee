/*
 * The completer of a future: a sets its value, c fails it.
 */
package futures;

import java.util.concurrent.CompletableFuture;

public final class FutureCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void a(Object value) {
        future.complete(value);
    }

    public void c(Throwable error) {
        future.completeExceptionally(error);
    }
}
