/*
 * A geofencing call against the location client that removes the geofences registered with the
 * PendingIntent (kind 1, the one geofencing call made). The task completes once they are removed.
 */
package c9;

import android.app.PendingIntent;
import android.location.Location;

import java.util.function.BiConsumer;

import p9.Task;

public final class b_2 implements BiConsumer<a_2, Task<Location>> {
    private final PendingIntent intent;

    public b_2(PendingIntent intent, int kind) {
        this.intent = intent;
    }

    @Override
    public void accept(a_2 client, Task<Location> task) {
        client.geofencing.removeGeofences(intent);
        task.setResult(null);
    }
}
