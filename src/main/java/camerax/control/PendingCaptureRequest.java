/*
 * A capture request that waits for a job before it is submitted.
 */
package camerax.control;

import kotlinx.coroutines.Deferred;

public final class PendingCaptureRequest {
    public final Deferred job;

    public PendingCaptureRequest(Deferred job) {
        this.job = job;
    }
}
