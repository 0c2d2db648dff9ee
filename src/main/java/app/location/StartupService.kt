/*
 * Starts tracking's parts when the container builds it: in each TrackerFeature's scope, the
 * feature's TrackerControlCoroutine toggle runs on every change of the LOCATION setting, with
 * true while the setting is not Off and false when it turns Off.
 */
package app.location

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
        }
    }
}
