/*
 * An error an RTSP session reports: its cause and its kind (0 for a request that could not be
 * sent as asked).
 */
package af;

public final class k_2 {
    public final Throwable cause;
    public final int kind;

    public k_2(Throwable cause, int kind) {
        this.cause = cause;
        this.kind = kind;
    }
}
