/*
 * The fused location client as the app calls it, a thin class over the Play-services stand-in:
 * runCall runs a call against this client, getCurrentLocation with a request asks for one current
 * fix, and the inherited requestLocationUpdates and removeLocationUpdates start and stop
 * continuous updates. Fixes come back through a Task. API is the API the client is built for, and
 * geofencing is the geofencing client for the same context.
 */
package app.location.client;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.CancellationSignal;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;

import gmsapi.ApiSettings;

import java.util.function.BiConsumer;

public final class FusedLocationClient extends FusedLocationProviderClient {
    /** The API the client is built for. */
    public static final Object API = new Object();
    public final GeofencingClient geofencing;

    public FusedLocationClient(Context context, Activity activity, Object api, NoApiOptions options, ApiSettings settings) {
        super(context);
        this.geofencing = new GeofencingClient(context);
    }

    /** Runs call against this client; kind 0 reads, 1 writes. */
    public Task<Location> runCall(int kind, BiConsumer<FusedLocationClient, Task<Location>> call) {
        Task<Location> task = new Task<>();
        call.accept(this, task);
        return task;
    }

    /** Cancelling token cancels the task and, through a signal of its own, the platform request. */
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationSignal token) {
        Task<Location> task = new Task<>();
        CancellationSignal signal = new CancellationSignal();
        token.setOnCancelListener(() -> {
            signal.cancel();
            task.cancel();
        });
        getCurrentLocation(request.priority, request.durationMillis, signal, task::setResult);
        return task;
    }
}
