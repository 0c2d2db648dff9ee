/*
 * The platform location tracker (PlatformLocationSource) as the container builds it for a Config,
 * for devices without Play services or when the config prefers platform providers: the request
 * settings come from the Config's location part, and on each change of the LOCATION setting
 * SuspendingTask's motion-state body (variant 13) starts or stops its updates.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import app.camera.presence.SuspendingTask
import app.scheduling.Scheduler

class AndroidLocationTracker(scope: LocationContext, context: Context, config: Config, settings: Scheduler) : PlatformLocationSource(
    PlatformLocationSource.Settings(config.location.priority, config.location.minDistanceMeters, config.location.intervalSeconds),
    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager,
) {
    init {
        observeSetting(scope, settings, SettingKey.LOCATION, MotionState.Off) { mode: MotionState ->
            @Suppress("UNCHECKED_CAST")
            (SuspendingTask(this, null, 13) as suspend (MotionState) -> Unit)(mode)
        }
    }
}
