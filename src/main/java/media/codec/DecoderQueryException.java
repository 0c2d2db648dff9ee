/*
 * Raised when the platform's codec list cannot be queried.
 */
package media.codec;

public final class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super(cause);
    }
}
