/*
 * A callback that carries two values and a kind that says what they are: kind 19 is an analytics
 * event with its event time and the player's state; kind 7 resolves the shutdown future of a
 * camera pipeline whose executor has been shut down.
 */
package app.dispatch2;

import futures.CancelableListener;
import futures.Completer;

public final class SwitchCallback implements CancelableListener {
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
        completer.set(null);
        return "CameraX shutdownInternal";
    }
}
