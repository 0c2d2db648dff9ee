/*
 * The Throwable FailedFuture keeps as its cause when no other is given; kind is accepted and not
 * kept.
 */
package app.codec;

public final class FailureReason extends Throwable {
    public FailureReason(String message, int kind) {
        super(message);
    }
}
