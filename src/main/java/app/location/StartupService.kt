/*
 * Starts tracking's parts when the container builds it: in each TrackerFeature's scope, the
 * feature's TrackerControlCoroutine toggle runs on every change of the LOCATION setting, with
 * true while the setting is not Off and false when it turns Off. The receivers' intents and ticks
 * reach their handlers: activity recognition the ActivityTransitionTracker's, the heartbeat the
 * GeofenceStateHolder's, and geofence events the GeofenceEventTracker's through GeofenceSyncJob,
 * whose geofences GeofenceRemoveJob removes when tracking turns off.
 */
package app.location

import app.camera.presence.LocationEventHandler
import kotlinx.coroutines.launch
import org.pelsavan.client.ActivityRecognitionReceiver
import org.pelsavan.client.HeartbeatReceiver

class StartupService(trackers: List<*>) {
    init {
        for (tracker in trackers) {
            if (tracker is TrackerFeature) {
                @Suppress("UNCHECKED_CAST")
                val toggle = TrackerControlCoroutine(tracker, null, tracker.variant) as suspend (Boolean) -> Unit
                observeSetting(tracker.scope, tracker.settings, SettingKey.LOCATION, MotionState.Off) { mode: MotionState ->
                    toggle(mode != MotionState.Off)
                }
            }
            when (tracker) {
                is ActivityTransitionTracker -> tracker.scope.launch {
                    ActivityRecognitionReceiver.events.collect(LocationEventHandler(4, tracker))
                }
                is GeofenceStateHolder -> tracker.scope.launch {
                    HeartbeatReceiver.ticks.collect(LocationEventHandler(5, tracker))
                }
                is GeofenceEventTracker -> {
                    tracker.scope.launch { GeofenceSyncJob(0, tracker)(this) }
                    observeSetting(tracker.scope, tracker.settings, SettingKey.LOCATION, MotionState.Off) { mode: MotionState ->
                        if (mode == MotionState.Off) GeofenceRemoveJob(tracker).execute(false)
                    }
                }
            }
        }
    }
}
