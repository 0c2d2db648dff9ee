/*
 * Stand-in for Play services' geofencing client, handing on to the platform's LocationManager:
 * geofences registered with a PendingIntent are the proximity alerts that report to it, and
 * removing by that PendingIntent removes them.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.LocationManager;

public class GeofencingClient {
    private final LocationManager locationManager;

    public GeofencingClient(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void removeGeofences(PendingIntent intent) {
        locationManager.removeProximityAlert(intent);
    }
}
