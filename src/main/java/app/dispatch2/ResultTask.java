/*
 * Work whose result is computed when the task runs.
 */
package app.dispatch2;

import java.util.concurrent.Callable;

public class ResultTask {
    private final Callable<?> callable;

    public ResultTask(Callable<?> callable) {
        this.callable = callable;
    }

    public Object compute() throws Exception {
        return callable.call();
    }
}
