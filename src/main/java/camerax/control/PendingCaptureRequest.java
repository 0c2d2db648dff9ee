/*
 * A capture request that waits for a job (C) before it is submitted.
 */
package camerax.control;

public final class PendingCaptureRequest {
    public final yg.h0_2 C;

    public PendingCaptureRequest(yg.h0_2 C) {
        this.C = C;
    }
}
