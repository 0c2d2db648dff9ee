/*
 * The fused location client as the app calls it, a thin class over the Play-services stand-in:
 * d runs a call against this client, e asks for one current fix, g and f start and stop
 * continuous updates. Fixes come back through a p9.Task. geofencing is the geofencing client for the
 * same context.
 */
package app.location.client;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.CancellationSignal;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import gmsapi.ApiSettings;

import java.util.function.BiConsumer;

public final class FusedLocationClient extends FusedLocationProviderClient {
    /** The API the client is built for. */
    public static final Object l = new Object();
    public final GeofencingClient geofencing;

    public FusedLocationClient(Context context, Activity activity, Object api, NoApiOptions options, ApiSettings settings) {
        super(context);
        this.geofencing = new GeofencingClient(context);
    }

    /** Runs call against this client; kind 0 reads, 1 writes. */
    public Task<Location> d(int kind, BiConsumer<FusedLocationClient, Task<Location>> call) {
        Task<Location> task = new Task<>();
        call.accept(this, task);
        return task;
    }

    /** Cancelling token cancels the task and, through a signal of its own, the platform request. */
    public Task<Location> e(CurrentLocationRequest request, CancellationSignal token) {
        Task<Location> task = new Task<>();
        CancellationSignal signal = new CancellationSignal();
        token.setOnCancelListener(() -> {
            signal.cancel();
            task.cancel();
        });
        getCurrentLocation(request.priority, request.durationMillis, signal, task::setResult);
        return task;
    }

    public void f(LocationCallback callback) {
        removeLocationUpdates(callback);
    }

    public void g(LocationRequest request, LocationCallback callback, Looper looper) {
        requestLocationUpdates(request, callback, looper);
    }
}
