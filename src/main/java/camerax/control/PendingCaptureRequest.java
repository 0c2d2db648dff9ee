/*
 * A capture request that waits for a job before it is submitted.
 */
package camerax.control;

public final class PendingCaptureRequest {
    public final yg.h0_2 job;

    public PendingCaptureRequest(yg.h0_2 job) {
        this.job = job;
    }
}
