/*
 * Tracks location through the platform's LocationManager (c), with the request settings a: the
 * priority (a, choosing the provider through e), the minimum distance in meters (b) and the
 * interval in seconds (c). e holds the registered listener while updates run; each fix goes out
 * on states. c(...) stops updates, first emitting the provider's last known fix when asked.
 */
package app.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager

import ki.c1_2

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.MutableSharedFlow

open class PlatformLocationSource(@JvmField val a: Settings, @JvmField val c: LocationManager) : LocationSource {
    @JvmField
    var e: LocationListener? = null

    override val states = MutableSharedFlow<LocationData>(extraBufferCapacity = 8)

    fun e(priority: Priority): String = when (priority) {
        Priority.HIGHEST, Priority.HIGH -> LocationManager.GPS_PROVIDER
        Priority.MEDIUM -> LocationManager.NETWORK_PROVIDER
        Priority.LOW -> LocationManager.PASSIVE_PROVIDER
    }

    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): LocationData? = c.getLastKnownLocation(e(a.a))?.let { toData(it) }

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
     * The request settings: a the priority, b the minimum distance in meters, c the interval in
     * seconds.
     */
    class Settings(@JvmField val a: Priority, @JvmField val b: Float, @JvmField val c: Int)

    companion object {
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun c(source: PlatformLocationSource, forceLastKnown: Boolean, continuation: Continuation<Any?>): Any {
            val listener = source.e ?: return Unit
            if (forceLastKnown) {
                source.c.getLastKnownLocation(source.e(source.a.a))?.let { source.states.tryEmit(source.toData(it)) }
            }
            source.c.removeUpdates(listener)
            c1_2.a("Location updates stopped")
            source.e = null
            return Unit
        }
    }
}
