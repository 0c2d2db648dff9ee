/*
 * Logs a failed activity recognition call; kind 7 is the transitions request, 8 the updates
 * request.
 */
package app.listeners;

import app.location.Logger2;

import java.util.function.Consumer;

public final class FailureLogger implements Consumer<Exception> {
    private final int kind;

    public FailureLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Exception error) {
        Logger2.log((kind == 7 ? "Activity transitions" : "Activity updates") + " request failed: " + error);
    }
}
