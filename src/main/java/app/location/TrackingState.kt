/*
 * The tracking state that is kept across restarts: whether tracking is on, whether the device is
 * stationary, and the last accepted fix.
 */
package app.location

import kotlinx.serialization.Serializable

@Serializable
data class TrackingState(
    val enabled: Boolean = false,
    val stationary: Boolean = false,
    val lastLocation: LocationData? = null,
)
