/*
 * One location fix as the tracker hands it on: coordinates, accuracy, time in milliseconds and the
 * optional altitude, speed and bearing. A fix without coordinates is a heartbeat.
 */
package app.location

import kotlinx.serialization.Serializable

@Serializable
data class LocationData(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val accuracyMeters: Double? = null,
    val time: Long,
    val altitudeMeters: Double? = null,
    val speedMetersPerSecond: Double? = null,
    val bearing: Double? = null,
)
