/*
 * An unchecked exception carrying a checked cause; the kind says where it was wrapped.
 */
package binder;

public final class WrappedException extends RuntimeException {
    public WrappedException(int kind, Throwable cause) {
        super(cause);
    }
}
