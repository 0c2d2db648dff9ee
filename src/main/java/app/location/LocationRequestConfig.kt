/*
 * The location part of Config: the priority and interval of continuous updates, the time,
 * distance and bearing a fix must differ by to pass LocationFilter, whether tracking is enabled,
 * and the geofencing switch and limit.
 */
package app.location

import kotlinx.serialization.Serializable

@Serializable
data class LocationRequestConfig(
    val priority: Priority = Priority.HIGH,
    val intervalSeconds: Int = 30,
    val minTimeSeconds: Int = 30,
    val minDistanceMeters: Float = 10f,
    val minBearingDegrees: Double = 30.0,
    @JvmField val enabled: Boolean = true,
    @JvmField val geofencingEnabled: Boolean = false,
    @JvmField val geofenceLimit: Int = 0,
)
