/*
 * Settles a future once, with a value or a failure; hands on to Guava's SettableFuture.
 */
package futures;

import com.google.common.util.concurrent.SettableFuture;

public final class Completer {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
