/*
 * Tracks device location through the fused location client. A settings observer registers
 * continuous updates whenever the location mode is not Off; when it turns Off, one final current
 * fix is emitted to states and the callback is removed. fetchLocation gives a one-shot reading: it
 * tries a fresh, time-bounded request and falls back to the last known location. locationCallback
 * records whether updates are registered, and pendingToken holds the cancellation token of the
 * one-shot request in flight.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import android.os.WorkSource
import app.location.Logger2 as Logger
import app.location.MotionState as LocationMode
import app.location.Priority as LocationPriority
import app.location.client.ClientCallBuilder
import app.location.client.CurrentLocationRequest
import app.location.client.FusedLocationClient
import app.location.client.LastLocationCall
import app.location.client.MainThreadExecutor
import app.location.client.NoApiOptions
import app.location.client.PriorityCheck
import app.location.client.RequestCanceller
import bh.v0
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import n8.f0_2

class LocationTracker(
    scope: ServiceScope,
    context: Context,
    config: Config,
    initialState: v0
) : LocationSource {

    private val requestConfig: LocationRequestConfig = Objects.requireNonNull(config.location)
    private val fusedClient: FusedLocationClient = FusedLocationClient(context.applicationContext, null, FusedLocationClient.l, NoApiOptions.a, l8.h_2.c)
    /**
     * Eight extra buffer slots let collectors lag by up to eight values before emit suspends; with
     * no collectors, values are not kept.
     */
    private val updateChannel: MutableSharedFlow<LocationData> = MutableSharedFlow(extraBufferCapacity = 8)
    /**
     * Non-null exactly while updates are registered, so startUpdates registers at most once and
     * emitUpdates unregisters only what exists.
     */
    private var locationCallback: LocationUpdateCallback? = null
    /**
     * A new one-shot request cancels this token first, so only one runs at a time.
     */
    private var pendingToken: RequestCanceller? = null

    init {
        // Runs on each change of the LOCATION setting, with Off as the default value.
        observeSetting(scope, initialState, SettingKey.LOCATION, LocationMode.Off) { mode ->
            if (mode != LocationMode.Off) {
                startUpdates()
            } else {
                emitUpdates(forceLastKnown = true)
            }
        }
    }

    override val states: MutableSharedFlow<LocationData>
        get() = updateChannel

    override suspend fun fetchLocation(): LocationData? {
        return try {
            // The last known location is read only when the current request yields null; errors
            // other than SecurityException propagate to the caller.
            val location = requestCurrentLocation() ?: fetchLastLocation()
            location?.toLocationData()
        } catch (error: SecurityException) {
            Logger.log("Location permission missing: $error")
            null
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun requestCurrentLocation(): Location? {
        // Cancels any earlier pending request before starting this one.
        pendingToken?.a()
        val token = RequestCanceller()
        pendingToken = token
        // One-shot high-accuracy request bounded by the configured timeout.
        PriorityCheck.a(100)
        val durationMillis = LOCATION_REQUEST_TIMEOUT.inWholeMilliseconds
        f0_2.a("durationMillis must be greater than 0", durationMillis > 0L)
        val locationRequest = CurrentLocationRequest(10000L, 0, 100, durationMillis, false, 0, WorkSource(null), null)
        return try {
            suspendCancellableCoroutine<Location?> { continuation ->
                val task = fusedClient.e(locationRequest, token.a)
                task.c(MainThreadExecutor.a) { location -> continuation.resume(location) }
                task.l { error -> continuation.resumeWithException(error) }
                // A newer request cancels this one's token; it then ends without a fresh fix.
                task.addOnCanceledListener { continuation.resume(null) }
                // Cancelling the coroutine also cancels the token, so the client drops the
                // request.
                continuation.invokeOnCancellation { token.a() }
            }
        } finally {
            // Clears the field only if no newer request has replaced the token meanwhile;
            // otherwise the newer token would be lost.
            if (pendingToken === token) {
                pendingToken = null
            }
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun fetchLastLocation(): Location? {
        return suspendCancellableCoroutine<Location?> { continuation ->
            // Read call for the last known location.
            val call = ClientCallBuilder.b()
            call.d = LastLocationCall.C
            call.c = 2414
            val task = fusedClient.d(0, call.a())
            task.c(MainThreadExecutor.a) { location -> continuation.resume(location) }
            task.l { error -> continuation.resumeWithException(error) }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        if (locationCallback != null) return
        // HIGHEST and HIGH both map to high accuracy; the interval is then converted, so 30
        // seconds becomes 30000 ms.
        val priority = when (requestConfig.priority) {
            LocationPriority.HIGHEST, LocationPriority.HIGH -> Priority.PRIORITY_HIGH_ACCURACY
            LocationPriority.MEDIUM -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
            LocationPriority.LOW -> Priority.PRIORITY_LOW_POWER
        }
        // The configured interval is in seconds.
        val request = LocationRequest.Builder(priority, requestConfig.intervalSeconds * 1000L)
            .setMinUpdateDistanceMeters(requestConfig.minDistanceMeters)
            .build()
        val callback = LocationUpdateCallback(this)
        // Callbacks arrive on the main looper, and the field is set only after registration
        // succeeds.
        fusedClient.g(request, callback, Looper.getMainLooper())
        locationCallback = callback
        Logger.log("Location updates started")
    }

    private suspend fun emitUpdates(forceLastKnown: Boolean) {
        // If updates were never started, switching to Off emits nothing.
        if (locationCallback == null) return
        // With forceLastKnown false, nothing is emitted and updates are only stopped.
        val location = if (forceLastKnown) requestCurrentLocation() else null
        if (location != null) {
            updateChannel.emit(location.toLocationData())
        }
        locationCallback?.let {
            fusedClient.f(it)
            Logger.log("Location updates stopped")
        }
        // Clearing the field lets the next non-Off mode register again.
        locationCallback = null
    }

    /**
     * Altitude, speed and heading become null when the fix lacks them, and float values are
     * widened to Double.
     */
    internal fun Location.toLocationData(): LocationData {
        return LocationData(
            latitude = latitude,
            longitude = longitude,
            accuracyMeters = accuracy.toDouble(),
            time = time,
            altitudeMeters = if (hasAltitude()) altitude else null,
            speedMetersPerSecond = if (hasSpeed()) speed.toDouble() else null,
            bearing = if (hasBearing()) bearing.toDouble() else null
        )
    }

    /**
     * The tracker's steps as the motion-state body (LocationTracker) calls them: c starts updates, d stops
     * them (emitting a last fix first when asked), the continuation passed explicitly.
     */
    companion object {
        @JvmStatic
        fun c(tracker: LocationTracker) = tracker.startUpdates()

        @JvmStatic
        fun d(tracker: LocationTracker, forceLastKnown: Boolean, continuation: Continuation<Any?>): Any? =
            (suspend { tracker.emitUpdates(forceLastKnown) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
