/*
 * Stop detection for an ActivityTransitionTracker, launched in its scope when the device leaves
 * still (kind 2): while it runs it is the tracker's stopDetectionJob, and it marks the device as
 * moving.
 */
package app.location

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class StopDetectionContinuation(
    private val tracker: ActivityTransitionTracker,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.stopDetectionJob = scope.coroutineContext[Job]
        Logger2.log("Stop detection: moving")
        tracker.settings.setStationary(false)
    }
}
