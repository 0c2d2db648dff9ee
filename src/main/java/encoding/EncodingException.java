/*
 * Raised when a value cannot be encoded, as when no encoder is registered for its class.
 */
package encoding;

public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
