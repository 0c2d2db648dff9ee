/*
 * The requests the device closer handles: open a camera, close one, close those of a graph, close
 * all.
 */
package app.camera.presence

sealed class DeviceCloserRequest

class OpenCameraRequest(@JvmField val cameraId: String) : DeviceCloserRequest()

class CloseCameraRequest(@JvmField val cameraId: String) : DeviceCloserRequest()

class CloseGraphCamerasRequest(@JvmField val cameraIds: Set<String>) : DeviceCloserRequest()

class CloseAllCamerasRequest : DeviceCloserRequest()
