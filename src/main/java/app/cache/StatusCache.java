/*
 * The cached status, marked while its change is not yet delivered. Run on the callback executor,
 * it clears the mark and hands the value to the callback.
 */
package app.cache;

import java.util.concurrent.atomic.AtomicMarkableReference;

import app.workers.CallbackHolder;

public class StatusCache implements Runnable {
    public final AtomicMarkableReference<String> cached = new AtomicMarkableReference<>(null, false);
    public final CallbackHolder callbackHolder;

    public StatusCache(CallbackHolder callbackHolder) {
        this.callbackHolder = callbackHolder;
    }

    @Override
    public void run() {
        String value;
        synchronized (cached) {
            if (!cached.isMarked()) {
                return;
            }
            value = cached.getReference();
            cached.set(value, false);
        }
        callbackHolder.callback.accept(value);
    }
}
