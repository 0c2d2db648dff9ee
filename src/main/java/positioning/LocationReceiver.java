/*
 * Hands each location result delivered to it to its LocationCallback.
 */
package positioning;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public final class LocationReceiver {
    private final LocationCallback callback;

    public LocationReceiver(LocationCallback callback) {
        this.callback = callback;
    }

    public void deliver(LocationResult result) {
        callback.onLocationResult(result);
    }
}
