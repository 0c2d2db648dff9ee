/*
 * The record that a channel was closed, with the cause it was closed with (ktor keeps its own
 * CloseToken internal to its library).
 */
package app.io;

public final class CloseToken {
    private final Throwable cause;

    public CloseToken(Throwable cause) {
        this.cause = cause;
    }

    public Throwable getCause() {
        return cause;
    }
}
