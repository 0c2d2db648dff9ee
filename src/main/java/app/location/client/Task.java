/*
 * The pending result of a location client call: it is completed once with a result or an
 * exception, or cancelled, and runs the listeners added by addOnSuccessListener (on success, on
 * the given executor), addOnFailureListener (on failure) and addOnCanceledListener (on cancel,
 * both on the main thread), whether they were added before or after completion.
 */
package app.location.client;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class Task<T> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;
    private boolean canceled;

    public synchronized Task<T> addOnSuccessListener(Executor executor, Consumer<? super T> listener) {
        listen(() -> {
            if (exception == null && !canceled) {
                executor.execute(() -> listener.accept(result));
            }
        });
        return this;
    }

    public synchronized Task<T> addOnFailureListener(Consumer<? super Exception> listener) {
        listen(() -> {
            if (exception != null) {
                MainThreadExecutor.INSTANCE.execute(() -> listener.accept(exception));
            }
        });
        return this;
    }

    public synchronized Task<T> addOnCanceledListener(Runnable listener) {
        listen(() -> {
            if (canceled) {
                MainThreadExecutor.INSTANCE.execute(listener);
            }
        });
        return this;
    }

    public void cancel() {
        canceled = true;
        finish(null, null);
    }

    public void setResult(T result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void listen(Runnable listener) {
        if (complete) {
            listener.run();
        } else {
            listeners.add(listener);
        }
    }

    private synchronized void finish(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
    }
}
