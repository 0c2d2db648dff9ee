/*
 * A geofencing call against the location client that removes the geofences registered with the
 * PendingIntent (kind 1, the one geofencing call made). The task completes once they are removed.
 */
package app.location.client;

import android.app.PendingIntent;
import android.location.Location;

import java.util.function.BiConsumer;

public final class RemoveGeofencesCall implements BiConsumer<FusedLocationClient, Task<Location>> {
    private final PendingIntent intent;

    public RemoveGeofencesCall(PendingIntent intent, int kind) {
        this.intent = intent;
    }

    @Override
    public void accept(FusedLocationClient client, Task<Location> task) {
        client.geofencing.removeGeofences(intent);
        task.setResult(null);
    }
}
