/*
 * Raised when an operation of the muxer fails; the muxer's own error is its cause.
 */
package media.muxer;

public final class MuxerException extends RuntimeException {
    public MuxerException(String message, Throwable cause) {
        super(message, cause);
    }
}
