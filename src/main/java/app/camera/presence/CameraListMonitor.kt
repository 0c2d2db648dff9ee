/*
 * Watches the camera id list: cameraManager provides the camera manager, threads the threads its
 * callback runs on. readCameraIds reads the list (null when the camera service refuses), keeping it
 * in cameraIds under lock; sendCameraIds sends a list to a producer scope.
 */
package app.camera.presence

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

import app.providers.LazyValueProvider

import camera.pipe.PipeThreads

import kotlinx.coroutines.channels.ProducerScope

class CameraListMonitor(@JvmField val cameraManager: LazyValueProvider, @JvmField val threads: PipeThreads) {
    @JvmField
    val lock = Any()

    @JvmField
    var cameraIds: List<String>? = null

    fun readCameraIds(): List<String>? {
        val ids = try {
            (cameraManager.get() as CameraManager).cameraIdList.toList()
        } catch (e: CameraAccessException) {
            return null
        }
        synchronized(lock) { cameraIds = ids }
        return ids
    }

    companion object {
        @JvmStatic
        fun sendCameraIds(scope: ProducerScope<Any?>, cameraIds: List<String>) {
            scope.trySend(cameraIds)
        }
    }
}
