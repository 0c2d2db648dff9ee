/*
 * Tests the TaskRunnable kinds that answer a barcode scanner's callers. Kinds 6 to 8 send values,
 * errors and scan results to an event sink. Kinds 9 and 10 answer, then clear, a controller's
 * pending analyze result. Kinds 11 and 12 answer a start call with a camera map or a coded error.
 * Two small fakes record what reaches them, with errors flattened to "code: message", so each test
 * compares plain values. No Robolectric runner is used.
 */
package dispatch

import camera.FrameInfo
import channel.EventChannelHolder
import events.EventEmitter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import results.ResultSubscriber
import scanner.AlreadyStartedException
import scanner.CameraOpenException
import scanner.NoCameraException
import scanner.ScannerController
import scanning.ScanResult
import sinks.SinkHolder

class TaskRunnableScannerTest {
    /**
     * Keeps every success value and every error, in arrival order.
     */
    private class Sink : EventEmitter {
        val got = mutableListOf<Any?>()
        override fun success(event: Any?) { got.add(event) }
        override fun error(code: String, message: String) { got.add("$code: $message") }
    }

    /**
     * Keeps only the last answer, whether it was a success or an error.
     */
    private class Answer : ResultSubscriber {
        var got: Any? = null
        override fun success(result: Any?) { got = result }
        override fun error(code: String, message: String, details: Any?) { got = "$code: $message" }
    }

    /**
     * The map that a scan with the single raw value "123" must become: the name "barcode" and the
     * list of raw values.
     */
    private val barcodes = mapOf("name" to "barcode", "data" to listOf("123"))

    @Test
    fun sinkTasksSendOnlyWhenASinkIsAttached() {
        val sink = Sink()
        TaskRunnable(6, EventChannelHolder(sink, null), "value").run()
        TaskRunnable(7, EventChannelHolder(sink, null), "bad frame").run()
        TaskRunnable(8, SinkHolder().apply { this.sink = sink }, ScanResult(listOf("123"))).run()
        // The same three kinds with no sink attached must do nothing and must not throw. The sink
        // ending with exactly three entries shows that they sent nothing.
        TaskRunnable(6, EventChannelHolder(null, null), "value").run()
        TaskRunnable(7, EventChannelHolder(null, null), "bad frame").run()
        TaskRunnable(8, SinkHolder(), ScanResult(listOf("123"))).run()
        // Kind 7 puts the MOBILE_SCANNER_BARCODE_ERROR code in front of the message. Kind 8 turns
        // the ScanResult into the barcodes map.
        assertEquals(listOf("value", "MOBILE_SCANNER_BARCODE_ERROR: bad frame", barcodes), sink.got)
    }

    @Test
    fun analyzeCallIsAnsweredOnceAndCleared() {
        val controller = ScannerController()
        val found = Answer()
        controller.pendingResult = found
        // Kind 9 wraps the raw list into the barcodes map, answers the pending result and then
        // sets it to null.
        TaskRunnable(9, controller, listOf("123")).run()
        assertEquals(barcodes, found.got)
        assertNull(controller.pendingResult)

        val failed = Answer()
        controller.pendingResult = failed
        TaskRunnable(10, controller, "no image").run()
        assertEquals("MOBILE_SCANNER_BARCODE_ERROR: no image", failed.got)
        assertNull(controller.pendingResult)
    }

    @Test
    fun startRepliesWithTheCameraMapOrTheMappedError() {
        val started = Answer()
        // The FrameInfo arguments map in order to textureId, width, height,
        // naturalDeviceOrientation, handlesCropAndRotation, sensorOrientation, currentTorchState,
        // numberOfCameras and cameraDirection. textureId comes back as the Long 7L, and the width
        // and height are nested under "size".
        TaskRunnable(11, started, FrameInfo(7, 640.0, 480.0, 0, false, 90, 1, 2, 1)).run()
        assertEquals(mapOf("textureId" to 7L, "size" to mapOf("width" to 640.0, "height" to 480.0),
            "naturalDeviceOrientation" to 0, "handlesCropAndRotation" to false, "sensorOrientation" to 90,
            "currentTorchState" to 1, "numberOfCameras" to 2, "cameraDirection" to 1), started.got)

        // Each of the three scanner exceptions maps to its own code and message.
        // IllegalStateException, which is none of them, falls to the generic error.
        val failures = listOf(AlreadyStartedException(), CameraOpenException(), NoCameraException(), IllegalStateException())
        assertEquals(listOf(
            "MOBILE_SCANNER_ALREADY_STARTED_ERROR: The scanner was already started.",
            "MOBILE_SCANNER_CAMERA_ERROR: An error occurred when opening the camera.",
            "MOBILE_SCANNER_NO_CAMERA_ERROR: No cameras available.",
            "MOBILE_SCANNER_GENERIC_ERROR: An unknown error occurred."),
            failures.map { e -> Answer().also { TaskRunnable(12, e, it).run() }.got })
    }
}
