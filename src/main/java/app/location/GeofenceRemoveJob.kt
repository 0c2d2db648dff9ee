/*
 * Removes tracked geofences. When the flag is set, the tracker's removeGeofences runs; otherwise a
 * removal request is built from the stored PendingIntent and sent through the client.
 */
package app.location

import app.location.Logger2 as Logger
import app.location.client.ClientCallBuilder
import app.location.client.RemoveGeofencesCall

/**
 * Reacts to a tracking flag: when it is set, hands over to
 * [GeofenceEventTracker.removeGeofences]; otherwise removes the geofences
 * registered with the retained PendingIntent and forgets that intent.
 */
class GeofenceRemoveJob(private val manager: GeofenceEventTracker) {

    suspend fun execute(useStubClient: Boolean) {
        if (useStubClient) {
            manager.removeGeofences()
        } else {
            val pendingIntent = manager.pendingIntent
            // With no stored intent, no request is sent, but the field is still cleared below.
            if (pendingIntent != null) {
                val request = ClientCallBuilder.create().apply {
                    action = RemoveGeofencesCall(pendingIntent, 1)
                    methodKey = 2425
                }.build()
                manager.client.runCall(1, request)
                Logger.log("Geofence removed")
            }
            // Cleared on every path through this branch, so a repeated call finds null and sends
            // nothing.
            manager.pendingIntent = null
        }
    }
}
