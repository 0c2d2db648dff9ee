/*
 * One stage that a location fix passes through: it returns the fix to hand on, or null to drop it.
 */
package app.location

interface LocationObserver {
    suspend fun onLocation(location: LocationData): LocationData?
}
