/*
 * A callback and the executor its updates are posted to.
 */
package app.workers;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class CallbackHolder {
    public final Executor executor;
    public final Consumer<String> callback;

    public CallbackHolder(Executor executor, Consumer<String> callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
