/*
 * The pending result of an activity recognition call, handing on to the location client's task:
 * success listeners run on the given executor, failure listeners on the main thread.
 */
package app.tasks;

import app.location.client.Task;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PendingTask {
    private final Task<Object> task = new Task<>();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public PendingTask addSuccessListener(Executor executor, Consumer<Object> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    public PendingTask addFailureListener(Consumer<? super Exception> listener) {
        task.addOnFailureListener(listener);
        return this;
    }
}
