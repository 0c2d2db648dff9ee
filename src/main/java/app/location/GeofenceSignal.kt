/*
 * What GeofenceEventTracker's sync flow carries: SYNC asks for the geofences to be synced.
 */
package app.location

enum class GeofenceSignal { SYNC }
