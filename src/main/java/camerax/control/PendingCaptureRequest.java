/*
 * A capture request that waits for a job (C) before it is submitted.
 */
package camerax.control;

import kotlinx.coroutines.Deferred;

public final class PendingCaptureRequest {
    public final Deferred C;

    public PendingCaptureRequest(Deferred C) {
        this.C = C;
    }
}
