/*
 * The requests the device closer handles: open a camera (x3_2), close one (u3_2), close those of a
 * graph (w3_2), close all (v3_2).
 */
package app.camera.presence

sealed class DeviceCloserRequest

class OpenCameraRequest(@JvmField val cameraId: String) : DeviceCloserRequest()

class CloseCameraRequest(@JvmField val cameraId: String) : DeviceCloserRequest()

class CloseGraphCamerasRequest(@JvmField val cameraIds: Set<String>) : DeviceCloserRequest()

class CloseAllCamerasRequest : DeviceCloserRequest()
