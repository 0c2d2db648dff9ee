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
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.common.base.Preconditions
import gmsapi.ApiSettings
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationTracker(
    scope: ServiceScope,
    context: Context,
    config: Config,
    initialState: StateFlow<Map<SettingKey, Any>>
) : LocationSource {

    private val requestConfig: LocationRequestConfig = Objects.requireNonNull(config.location)
    private val fusedClient: FusedLocationClient = FusedLocationClient(context.applicationContext, null, FusedLocationClient.API, NoApiOptions.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS)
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
        pendingToken?.cancel()
        val token = RequestCanceller()
        pendingToken = token
        // One-shot high-accuracy request bounded by the configured timeout.
        PriorityCheck.check(Priority.PRIORITY_HIGH_ACCURACY)
        val durationMillis = LOCATION_REQUEST_TIMEOUT.inWholeMilliseconds
        Preconditions.checkArgument(durationMillis > 0L, "durationMillis must be greater than 0")
        val locationRequest = CurrentLocationRequest(10000L, 0, Priority.PRIORITY_HIGH_ACCURACY, durationMillis, false, 0, WorkSource(null), null)
        return try {
            suspendCancellableCoroutine<Location?> { continuation ->
                val task = fusedClient.getCurrentLocation(locationRequest, token.signal)
                task.addOnSuccessListener(MainThreadExecutor.INSTANCE) { location -> continuation.resume(location) }
                task.addOnFailureListener { error -> continuation.resumeWithException(error) }
                // A newer request cancels this one's token; it then ends without a fresh fix.
                task.addOnCanceledListener { continuation.resume(null) }
                // Cancelling the coroutine also cancels the token, so the client drops the
                // request.
                continuation.invokeOnCancellation { token.cancel() }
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
            val call = ClientCallBuilder.create()
            call.action = LastLocationCall.LAST_LOCATION
            call.methodKey = 2414
            val task = fusedClient.runCall(0, call.build())
            task.addOnSuccessListener(MainThreadExecutor.INSTANCE) { location -> continuation.resume(location) }
            task.addOnFailureListener { error -> continuation.resumeWithException(error) }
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
        fusedClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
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
            fusedClient.removeLocationUpdates(it)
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
     * The tracker's steps as SuspendingTask's motion-state body (variant 14) calls them:
     * startUpdates starts updates, emitUpdates stops them (emitting a last fix first when asked),
     * the continuation passed explicitly.
     */
    companion object {
        @JvmStatic
        fun startUpdates(tracker: LocationTracker) = tracker.startUpdates()

        @JvmStatic
        fun emitUpdates(tracker: LocationTracker, forceLastKnown: Boolean, continuation: Continuation<Any?>): Any? =
            (suspend { tracker.emitUpdates(forceLastKnown) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
