/*
 * Raised when a request is sent through an HTTP client that was already closed. The second
 * argument is the mask of defaulted arguments the caller passes (the cause is left out).
 */
package ah;

public final class t_2 extends IllegalStateException {
    public t_2(String message, int defaults) {
        super(message);
    }
}
