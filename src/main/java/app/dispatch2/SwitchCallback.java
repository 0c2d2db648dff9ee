/*
 * A callback that carries two values and a kind that says what they are: kind 19 is an analytics
 * event with its event time and the player's state; kind 7 resolves the shutdown future of a
 * camera pipeline whose executor has been shut down by running its teardown (DispatchTask kind 10); kinds 24 and 25 are a task's success listener
 * that hands the result to the callback in first.
 */
package app.dispatch2;

import app.dispatch.DispatchTask;
import app.functions.Function1;
import app.futures.CompletionCallback;

import futures.CancelableListener;
import futures.Completer;

import java.util.function.Consumer;

public final class SwitchCallback implements CancelableListener, Consumer<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public SwitchCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public SwitchCallback(int kind, Object first) {
        this(first, null, kind);
    }

    @Override
    public Object attachCompleter(Completer completer) {
        CompletionCallback teardown = new CompletionCallback();
        teardown.whenComplete((value, error) -> {
            if (error == null) {
                completer.set(value);
            } else {
                completer.setException(error);
            }
        });
        new DispatchTask(10, first, teardown).run();
        return "CameraX shutdownInternal";
    }

    @Override
    public void accept(Object result) {
        ((Function1) first).invoke(result);
    }
}
