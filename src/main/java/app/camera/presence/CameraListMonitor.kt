/*
 * Watches the camera id list: a provides the camera manager, b the threads its callback runs on.
 * d reads the list (null when the camera service refuses), keeping it in g under lock f; e sends a
 * list to a producer scope.
 */
package app.camera.presence

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager

import app.providers.LazyValueProvider

import camera.pipe.PipeThreads

import kotlinx.coroutines.channels.ProducerScope

class CameraListMonitor(@JvmField val a: LazyValueProvider, @JvmField val b: PipeThreads) {
    @JvmField
    val f = Any()

    @JvmField
    var g: List<String>? = null

    fun d(): List<String>? {
        val ids = try {
            (a.get() as CameraManager).cameraIdList.toList()
        } catch (e: CameraAccessException) {
            return null
        }
        synchronized(f) { g = ids }
        return ids
    }

    companion object {
        @JvmStatic
        fun e(scope: ProducerScope<Any?>, cameraIds: List<String>) {
            scope.trySend(cameraIds)
        }
    }
}
