/*
 * A camera availability callback. Built with a device manager first, it tells the scope whether
 * that manager's camera is available; built with a camera list monitor first, it sends the
 * monitor's fresh camera id list on every change.
 */
package app.camera.presence

import android.hardware.camera2.CameraManager
import kotlinx.coroutines.channels.ProducerScope

class CameraAvailabilityCallback private constructor(
    private val scope: ProducerScope<Any?>,
    private val device: Camera2DeviceManager?,
    private val monitor: CameraListMonitor?,
) : CameraManager.AvailabilityCallback() {
    constructor(scope: ProducerScope<Any?>, device: Camera2DeviceManager) : this(scope, device, null)

    constructor(monitor: CameraListMonitor, scope: ProducerScope<Any?>) : this(scope, null, monitor)

    private fun changed(cameraId: String, available: Boolean) {
        if (device != null) {
            if (cameraId == device.cameraId) scope.trySend(available)
        } else {
            monitor!!.readCameraIds()?.let { CameraListMonitor.sendCameraIds(scope, it) }
        }
    }

    override fun onCameraAvailable(cameraId: String) = changed(cameraId, true)

    override fun onCameraUnavailable(cameraId: String) = changed(cameraId, false)
}
