/*
 * A camera availability callback. Built with a device manager first, it tells the scope whether
 * that manager's camera is available; built with a camera list monitor first, it sends the
 * monitor's fresh camera id list on every change.
 */
package app.camera.presence

import android.hardware.camera2.CameraManager

class w0_2 private constructor(
    private val scope: ah.y_2,
    private val device: y0_2?,
    private val monitor: g1_2?,
) : CameraManager.AvailabilityCallback() {
    constructor(scope: ah.y_2, device: y0_2) : this(scope, device, null)

    constructor(monitor: g1_2, scope: ah.y_2) : this(scope, null, monitor)

    private fun changed(cameraId: String, available: Boolean) {
        if (device != null) {
            if (cameraId == device.cameraId) scope.trySend(available)
        } else {
            monitor!!.d()?.let { g1_2.e(scope, it) }
        }
    }

    override fun onCameraAvailable(cameraId: String) = changed(cameraId, true)

    override fun onCameraUnavailable(cameraId: String) = changed(cameraId, false)
}
