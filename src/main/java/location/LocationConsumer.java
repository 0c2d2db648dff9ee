/*
 * Hands each location it accepts to the platform LocationListener it wraps.
 */
package location;

import android.location.Location;
import android.location.LocationListener;

public final class LocationConsumer {
    public final LocationListener listener;

    public LocationConsumer(LocationListener listener) {
        this.listener = listener;
    }

    public void accept(Location location) {
        listener.onLocationChanged(location);
    }
}
