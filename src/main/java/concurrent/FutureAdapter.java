/*
 * Makes a future from a resolver: the resolver is handed the future's completer at once, and a
 * resolver that throws fails the future.
 */
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

import futures.CancelableListener;
import futures.Completer;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public static ListenableFuture getFuture(CancelableListener resolver) {
        Completer completer = new Completer();
        try {
            resolver.attachCompleter(completer);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
