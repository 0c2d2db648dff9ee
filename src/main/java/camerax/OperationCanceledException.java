/*
 * A camera control operation that was cancelled (camera not active, or replaced).
 */
package camerax;

public final class OperationCanceledException extends Exception {
    public OperationCanceledException(String message) {
        super(message);
    }
}
