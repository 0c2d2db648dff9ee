/*
 * An error that ErrorDelivery could not hand to any consumer, keeping the original as its cause;
 * kind is accepted and not kept.
 */
package camera.session;

public final class UndeliverableException extends IllegalStateException {
    public UndeliverableException(String message, int kind, Throwable cause) {
        super(message, cause);
    }
}
