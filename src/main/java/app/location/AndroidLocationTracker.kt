/*
 * Tracks device location through the platform's LocationManager, for devices without Play
 * services or when the config prefers platform providers: while the location mode is not Off it
 * receives GPS updates at the configured interval and distance and hands them on to states, and
 * fetchLocation gives the last known GPS fix. Without a location permission it logs and gives
 * nothing.
 */
package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.scheduling.Scheduler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class AndroidLocationTracker(scope: LocationContext, context: Context, config: Config, settings: Scheduler) : LocationSource {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val requestConfig = config.location
    private val updates = MutableSharedFlow<LocationData>(extraBufferCapacity = 8)
    private var listener: LocationListener? = null

    override val states: SharedFlow<LocationData>
        get() = updates

    init {
        observeSetting(scope, settings, SettingKey.LOCATION, MotionState.Off) { mode: MotionState ->
            if (mode != MotionState.Off) startUpdates() else stopUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): LocationData? = try {
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let(::toLocationData)
    } catch (error: SecurityException) {
        Logger2.log("Location permission missing: $error")
        null
    }

    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        if (listener != null) return
        val updateListener = LocationListener { location -> updates.tryEmit(toLocationData(location)) }
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, requestConfig.intervalSeconds * 1000L,
                requestConfig.minDistanceMeters, updateListener, Looper.getMainLooper())
            listener = updateListener
            Logger2.log("Location updates started")
        } catch (error: SecurityException) {
            Logger2.log("Location permission missing: $error")
        }
    }

    private fun stopUpdates() {
        listener?.let {
            manager.removeUpdates(it)
            Logger2.log("Location updates stopped")
        }
        listener = null
    }

    private fun toLocationData(location: Location) = LocationData(
        location.latitude, location.longitude, location.accuracy.toDouble(), location.time,
        if (location.hasAltitude()) location.altitude else null,
        if (location.hasSpeed()) location.speed.toDouble() else null,
        if (location.hasBearing()) location.bearing.toDouble() else null,
    )
}
