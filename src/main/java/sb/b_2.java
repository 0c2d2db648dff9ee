/*
 * Raised when a value cannot be encoded, as when no encoder is registered for its class.
 */
package sb;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
