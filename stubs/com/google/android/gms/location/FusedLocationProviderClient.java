/*
 * Stand-in for Play services' fused location client, handing each call on to the platform's
 * LocationManager: high accuracy asks the GPS provider and the other priorities the network
 * provider. Like the real client it refuses with SecurityException when the app holds neither
 * location permission.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Gives one fresh fix to consumer, or null once durationMillis have passed without one.
     * Cancelling the signal drops the request.
     */
    public void getCurrentLocation(int priority, long durationMillis, CancellationSignal signal, Consumer<Location> consumer) {
        checkPermission();
        AtomicBoolean delivered = new AtomicBoolean();
        Handler handler = new Handler(Looper.getMainLooper());
        Consumer<Location> once = location -> {
            if (delivered.compareAndSet(false, true)) {
                handler.removeCallbacksAndMessages(delivered);
                consumer.accept(location);
            }
        };
        handler.postAtTime(() -> {
            signal.cancel();
            once.accept(null);
        }, delivered, SystemClock.uptimeMillis() + durationMillis);
        locationManager.getCurrentLocation(provider(priority), signal, Runnable::run, once);
    }

    /** The newest last known fix of the enabled providers, or null when none has one. */
    public Location getLastLocation() {
        checkPermission();
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                newest = location;
            }
        }
        return newest;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        checkPermission();
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(List.of(location)));
        listeners.put(callback, listener);
        locationManager.requestLocationUpdates(provider(request.getPriority()), request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, looper);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    private static String provider(int priority) {
        return priority == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission");
        }
    }
}
