/*
 * Passes through location fixes that differ enough from the last accepted one and drops the rest,
 * returning null for a dropped fix. A fix is accepted when it has no coordinates, when the
 * tracking enabled flag has changed, when nothing was accepted before, or when enough time,
 * distance or bearing change separates it from the last accepted fix. Every accepted fix with
 * coordinates goes through updateState, which sets the in-memory lastLocation and the persisted
 * state together.
 */
package app.location

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class LocationFilter(
    configuration: Config,
    private val stateHolder: LocationStateHolder
) : LocationObserver {

    private var config: LocationRequestConfig = configuration.location
    /**
     * Seeded from the stored tracking state, so the first fix after a restart is compared against
     * the last fix saved before it.
     */
    private var lastLocation: LocationData? = stateHolder.state.value.lastLocation
    private var enabled: Boolean =
        (stateHolder.state.value).enabled

    override suspend fun onLocation(location: LocationData): LocationData? {
        val nextLatitude = location.latitude
        val nextBearing = location.bearing
        val nextLongitude = location.longitude

        if (nextLatitude == null || nextLongitude == null) {
            Logger2.log("Heartbeat accepted")
            return location
        }

        // This check comes before the comparisons, so a fix arriving just after tracking is
        // switched on or off is always accepted, however close it is.
        val enabledState = (stateHolder.state.value as TrackingState).enabled
        if (enabledState != enabled) {
            enabled = enabledState
            updateState(location)
            Logger2.log("Transition accepted ${location.latitude},${location.longitude}")
            return location
        }

        // With no previous fix there is nothing to compare against, so the first fix is accepted.
        lastLocation ?: run {
            updateState(location)
            Logger2.log("Location accepted ${location.latitude},${location.longitude}")
            return location
        }

        val last = lastLocation!!
        val minTimeSeconds = config.minTimeSeconds
        val minDistanceMeters = config.minDistanceMeters
        val minBearingDegrees = config.minBearingDegrees

        // Times are compared in milliseconds, so with minTimeSeconds 5 a gap of 5000 or more
        // passes; a value of 0 turns the time test off.
        val isTimePassed = minTimeSeconds > 0 && location.time - last.time >= minTimeSeconds * 1000L
        val isDistancePassed = distanceBetween(
            last.latitude!!, last.longitude!!, nextLatitude, nextLongitude
        ) >= minDistanceMeters
        // Only counts when both fixes carry a bearing; a value of 0 turns the test off.
        val isBearingPassed = minBearingDegrees > 0 && last.bearing != null && nextBearing != null &&
                getBearingDifference(last.bearing, nextBearing) >= minBearingDegrees

        // Any single test is enough to accept the fix.
        if (isTimePassed || isDistancePassed || isBearingPassed) {
            updateState(location)
            Logger2.log("Location accepted ${location.latitude},${location.longitude}")
            return location
        }

        Logger2.log("Location filtered $nextLatitude,$nextLongitude")
        return null
    }

    private fun toRadians(angdeg: Double): Double = angdeg * PI / 180

    /**
     * Gives the smaller angle between two bearings, so 350 and 10 give 340, which becomes 20.
     */
    private fun getBearingDifference(lastBearing: Double, nextBearing: Double): Double {
        var diff = abs(lastBearing.minus(nextBearing))
        if (diff > 180.0) {
            diff = 360.0.minus(diff)
        }
        return diff
    }

    // Haversine distance in meters
    private fun distanceBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val earthRadius = 6371.0 // Earth radius in kilometers
        val dLat = toRadians(lat2 - lat1)
        val dLon = toRadians(lon2 - lon1)
        val a =
            sin(dLat / 2).pow(2.0) + cos(toRadians(lat1)) * cos(toRadians(lat2)) * sin(dLon /
                    2).pow(2.0)
        val c = asin(sqrt(a))
        // Kilometers times 1000 gives meters; a latitude step of 0.001 degrees gives about 111 m.
        return (2 * earthRadius * 1000).times(c)
    }

    /**
     * The cached lastLocation and the flow are updated before the save, so the next fix is
     * compared against this one even while the write is still running.
     */
    suspend fun updateState(location: LocationData) {
        lastLocation = location
        stateHolder.apply {
            val newState = state.updateAndGet { currentState ->
                currentState.copy(
                    lastLocation = location
                )
            }
            withContext(Dispatchers.IO) {
                saveState(newState)
            }
        }
    }
}
