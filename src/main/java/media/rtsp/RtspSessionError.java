/*
 * An error an RTSP session reports: its cause and its kind (0 for a request that could not be
 * sent as asked).
 */
package media.rtsp;

public final class RtspSessionError {
    public final Throwable cause;
    public final int kind;

    public RtspSessionError(Throwable cause, int kind) {
        this.cause = cause;
        this.kind = kind;
    }
}
