/*
 * Raised when an operation of the muxer fails; the muxer's own error is its cause.
 */
package n1;

public final class d_2 extends RuntimeException {
    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
