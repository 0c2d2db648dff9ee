/*
 * Stand-in for Google Play services' delivery of a service's answer to its task: a missing or
 * successful Status completes the task with the value, any other fails it with an ApiException
 * holding the Status.
 */
package shared;

import api.ApiException;
import com.google.android.gms.common.api.Status;
import gmstasks.ResultCallback;

public final class StatusDelivery {
    private StatusDelivery() {
    }

    public static <T> void deliver(Status status, T value, ResultCallback<T> callback) {
        if (status == null || status.A <= 0) {
            callback.complete(value);
        } else {
            callback.completeExceptionally(new ApiException(status));
        }
    }
}
