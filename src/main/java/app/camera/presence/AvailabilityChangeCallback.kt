/*
 * A camera availability callback that tells the producer scope of each change (a camera became
 * available or unavailable) with Unit.
 */
package app.camera.presence

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.ProducerScope

class AvailabilityChangeCallback(private val scope: ProducerScope<Any?>) : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
        scope.trySend(Unit)
    }

    override fun onCameraUnavailable(cameraId: String) {
        scope.trySend(Unit)
    }
}
