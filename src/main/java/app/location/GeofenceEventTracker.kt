/*
 * Follows the geofences registered with pendingIntent through the location client: GeofenceSyncJob
 * forwards the geofence events to the handler, whose exit asks for a sync on syncFlow, and updates
 * gives the sync signals to wait on. removeGeofences removes the registered geofences.
 */
package app.location

import android.app.PendingIntent
import android.content.Context
import app.location.client.FusedLocationClient
import app.location.client.NoApiOptions
import app.scheduling.Clock
import app.scheduling.Scheduler
import gmsapi.ApiSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class GeofenceEventTracker(
    @JvmField val scope: LocationContext,
    context: Context,
    config: Config,
    @JvmField val settings: Scheduler,
    clock: Clock,
) {
    val client = FusedLocationClient(context.applicationContext, null, FusedLocationClient.API, NoApiOptions.NO_OPTIONS, ApiSettings.DEFAULT_SETTINGS)
    var pendingIntent: PendingIntent? = null
    val syncFlow = MutableSharedFlow<GeofenceSignal>(extraBufferCapacity = 8)
    val updates: SharedFlow<GeofenceSignal> get() = syncFlow

    suspend fun removeGeofences() {
        pendingIntent?.let {
            client.geofencing.removeGeofences(it)
            Logger2.log("Geofences removed")
        }
        pendingIntent = null
    }
}
