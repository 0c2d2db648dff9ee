/*
 * The scanner plug-in as the activity attaches it: a start message answered with the camera map
 * (a second start with the error), an image analyzed on call, and a camera frame's QR code reaching
 * the event channel.
 */
package scanner

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.camera.core.ImageProxy
import app.ui.BaseActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.pelsavan.client.ActivityHost
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class ScannerPluginTest {
    @Test
    fun activityStartsTheScannerAnalyzesImagesAndSendsFrameBarcodesToTheSink() {
        // The shadow camera's values feed the start reply below: the 640x480 pixel array becomes
        // size 640.0 by 480.0, orientation 90 becomes sensorOrientation, and back facing, whose
        // constant is 1, becomes cameraDirection 1.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, Size(640, 480))
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // One camera registered under id "0" is why the reply counts numberOfCameras 1.
        shadowOf(cameras).addCamera("0", characteristics)
        val host = ActivityHost()
        // Both channels use the activity's own messenger, so messages sent here reach the plug-in
        // the activity attached, and its events come back to the handler below.
        val messenger = host.activity.messenger
        val events = mutableListOf<Any?>()
        // Records each message the plug-in sends on the events channel; analyze messages are
        // answered as replies, so only the camera frame's result should land here.
        BasicMessageChannel(messenger, "org.pelsavan.client/scanner/events", StandardMessageCodec())
            .setMessageHandler { event, _ -> events.add(event) }
        val replies = mutableListOf<Any?>()
        val channel = BasicMessageChannel(messenger, "org.pelsavan.client/scanner", StandardMessageCodec())

        val side = 100
        val code = QRCodeWriter().encode("pelsavan", BarcodeFormat.QR_CODE, side, side)
        // One byte per pixel, row by row: index i is column i % side and row i / side, so index
        // 150 is column 50 of row 1; dark modules become 0 and light ones -1, the byte 0xFF.
        val image = ByteArray(side * side) { if (code[it % side, it / side]) 0 else -1 }
        channel.send(listOf("start", CameraCharacteristics.LENS_FACING_BACK)) { replies.add(it) }
        // A second start before any stop is answered with the already-started error instead of a
        // camera map.
        channel.send(listOf("start", CameraCharacteristics.LENS_FACING_BACK)) { replies.add(it) }
        // The image travels with its width and height, and its barcodes come back as this
        // message's reply, not as an event.
        channel.send(listOf("analyze", image, side, side)) { replies.add(it) }
        // Reads BaseActivity's private plugins array by reflection; single() fails the test unless
        // exactly one ScannerPlugin is attached.
        val scanner = (BaseActivity::class.java.getDeclaredField("plugins").apply { isAccessible = true }
            .get(host.activity) as Array<*>).filterIsInstance<ScannerPlugin>().single()
        // Hands the plug-in a frame as the camera would: one plane holding the same bytes with a
        // row stride equal to the width, so the layout matches the analyze message.
        scanner.analyze(object : ImageProxy {
            override fun getWidth() = side
            override fun getHeight() = side
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(object : ImageProxy.PlaneProxy {
                override fun getBuffer() = ByteBuffer.wrap(image)
                override fun getRowStride() = side
            })
            override fun close() {}
        })
        // Runs what the plug-in posted to the main looper so its results are delivered before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        // Claiming height 101 makes the plug-in read 100 × 101 = 10100 bytes from a 10000-byte
        // array; the first missing index, 10000, appears in the barcode error's message.
        channel.send(listOf("analyze", image, side, side + 1)) { replies.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        val barcodes = mapOf("name" to "barcode", "data" to listOf(mapOf("rawValue" to "pelsavan", "format" to "QR_CODE")))
        assertEquals(listOf(
            listOf(mapOf("textureId" to -1L, "size" to mapOf("width" to 640.0, "height" to 480.0),
                "naturalDeviceOrientation" to 1, "handlesCropAndRotation" to false, "sensorOrientation" to 90,
                "currentTorchState" to 0, "numberOfCameras" to 1, "cameraDirection" to 1)),
            listOf("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null),
            listOf(barcodes),
            listOf("MOBILE_SCANNER_BARCODE_ERROR", "Index 10000 out of bounds for length 10000", null),
        ), replies)
        // Only the camera frame produced an event.
        assertEquals(listOf(listOf(barcodes)), events)
        host.destroy()
    }
}
