/*
 * Holds the Throwable that caused a failure; the constructor throws NullPointerException for a
 * null cause, so cause is never null.
 */
package app.codec;

import java.util.Objects;

public final class FailedFuture {
    public final Throwable cause;

    static {
        new FailedFuture(new FailureReason("Failure occurred while trying to finish a future.", 0));
    }

    public FailedFuture(Throwable cause) {
        Objects.requireNonNull(cause);
        this.cause = cause;
    }
}
