/*
 * Tracks location through the platform's LocationManager (locationManager), with the request
 * settings: the priority (choosing the provider through providerFor), the minimum distance in
 * meters and the interval in seconds. listener holds the registered listener while updates run;
 * each fix goes out on states. stopUpdates(...) stops updates, first emitting the provider's last
 * known fix when asked.
 */
package app.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.MutableSharedFlow

open class PlatformLocationSource(@JvmField val settings: Settings, @JvmField val locationManager: LocationManager) : LocationSource {
    @JvmField
    var listener: LocationListener? = null

    override val states = MutableSharedFlow<LocationData>(extraBufferCapacity = 8)

    fun providerFor(priority: Priority): String = when (priority) {
        Priority.HIGHEST, Priority.HIGH -> LocationManager.GPS_PROVIDER
        Priority.MEDIUM -> LocationManager.NETWORK_PROVIDER
        Priority.LOW -> LocationManager.PASSIVE_PROVIDER
    }

    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): LocationData? = locationManager.getLastKnownLocation(providerFor(settings.priority))?.let { toData(it) }

    fun toData(location: Location) = LocationData(
        latitude = location.latitude,
        longitude = location.longitude,
        accuracyMeters = location.accuracy.toDouble(),
        time = location.time,
        altitudeMeters = if (location.hasAltitude()) location.altitude else null,
        speedMetersPerSecond = if (location.hasSpeed()) location.speed.toDouble() else null,
        bearing = if (location.hasBearing()) location.bearing.toDouble() else null,
    )

    /*
     * The request settings: the priority, the minimum distance in meters and the interval in
     * seconds.
     */
    class Settings(@JvmField val priority: Priority, @JvmField val minDistanceMeters: Float, @JvmField val intervalSeconds: Int)

    companion object {
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun stopUpdates(source: PlatformLocationSource, forceLastKnown: Boolean, continuation: Continuation<Any?>): Any {
            val listener = source.listener ?: return Unit
            if (forceLastKnown) {
                source.locationManager.getLastKnownLocation(source.providerFor(source.settings.priority))?.let { source.states.tryEmit(source.toData(it)) }
            }
            source.locationManager.removeUpdates(listener)
            Logger2.log("Location updates stopped")
            source.listener = null
            return Unit
        }
    }
}
