/*
 * Robolectric tests for camera helpers: camera error numbers mapped to codes and recoverability,
 * camera ids resolved from lens facing through a shadowed CameraManager, camera info chains
 * unwrapped to an id, a cropping quirk decided by build fields, a flash quirk checked over capture
 * requests, and AVC decoders rated by their performance points. The quirk tables, build fields and
 * codec list are static state shared across tests, so the @After hook empties both quirk tables.
 */
package app.codec

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.MediaFormat
import android.util.Range

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk

import app.camera.presence.PresenceId
import app.camerainfo.CameraInfoImpl
import app.core.CameraInfoWrapper

import camera.graph.CaptureRequestInfo
import camera.graph.RequestTemplate
import camera.pipe.CameraMetadataProvider

import camerax.quirk.DeviceQuirks

import kotlin.reflect.KClass

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaCodecList

@RunWith(RobolectricTestRunner::class)
class CameraHelpersTest {
    @After
    fun clearDeviceTables() {
        // Tests add entries to these static tables, so they are emptied after each test to keep
        // one test's entries from reaching the next.
        ExtraCroppingQuirk.a.clear()
        DeviceQuirks.quirks.clear()
    }

    @Test
    fun cameraErrorsMapToCodesAndFourAreRecoverable() {
        // Expected code for each error number 0 to 13; several numbers share code 6.
        val codes = listOf(6, 2, 1, 5, 3, 6, 2, 6, 6, 4, 7, 6, 6, 6)
        assertEquals(codes, (0..13).map { CameraErrorMapper.fromCameraError(it).code })
        // Only error numbers 1, 2, 4 and 6 count as recoverable.
        assertEquals(listOf(1, 2, 4, 6), (0..13).filter { CameraErrorMapper.isRecoverable(it) })
        // 14 is past the known errors and throws, with the value named in the message.
        val error = runCatching { CameraErrorMapper.fromCameraError(14) }.exceptionOrNull()
        assertEquals("Unexpected CameraError: CameraError(value=14)", error?.message)
    }

    private fun addCamera(manager: CameraManager, id: String, facing: Int) {
        // The characteristics carry only LENS_FACING, so the resolver can decide on facing alone.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(manager).addCamera(id, characteristics)
    }

    @Test
    fun cameraIdFollowsLensFacingAndIsNullWhenTheLookupFails() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val provider = CameraMetadataProvider(manager)
        addCamera(manager, "0", CameraCharacteristics.LENS_FACING_BACK)
        addCamera(manager, "1", CameraCharacteristics.LENS_FACING_FRONT)
        // The lens argument has its own numbering: 1 selects the camera whose LENS_FACING is FRONT
        // and 0 the BACK one, the reverse of the platform constants' values.
        assertEquals("1", CameraIdResolver.resolveCameraId(provider, 1))
        assertEquals("0", CameraIdResolver.resolveCameraId(provider, 0))
        // Values with no matching camera, and null, give null.
        assertNull(CameraIdResolver.resolveCameraId(provider, 2))
        assertNull(CameraIdResolver.resolveCameraId(provider, null))
        // With two front-facing cameras, asking for front gives null rather than either id.
        shadowOf(manager).removeCamera("0")
        addCamera(manager, "0", CameraCharacteristics.LENS_FACING_FRONT)
        assertNull(CameraIdResolver.resolveCameraId(provider, 1))
        shadowOf(manager).removeCamera("1")
        // Once camera "1" is gone, no camera faces back, so the lookup gives null.
        assertNull(CameraIdResolver.resolveCameraId(provider, 0))
    }

    /**
     * Camera info that is its own implementation and returns held only when asked for a type that
     * held is an instance of.
     */
    private class Wrapper(val held: Any) : CameraInfoImpl, CameraInfoWrapper {
        override fun getImplementation() = this
        override fun find(type: KClass<*>) = if (type.isInstance(held)) held else null
    }

    /**
     * Hands out next as its implementation, so Forwards stack into a chain to unwrap.
     */
    private class Forward(val next: CameraInfoImpl) : CameraInfoImpl {
        override fun getImplementation() = next
    }

    @Test
    fun cameraInfoIsUnwrappedToItsCameraId() {
        // getCameraId follows getImplementation through both Forwards to the Wrapper and reads the
        // id from its PresenceId.
        assertEquals("3", CameraInfoUtils.getCameraId(Forward(Forward(Wrapper(PresenceId("3"))))))
        // A wrapper holding no PresenceId yields null.
        assertNull(CameraInfoUtils.getCameraId(Forward(Wrapper("no id"))))
        // This info returns itself and is no wrapper, so getCameraId must end with null instead of
        // following itself forever.
        val loop = object : CameraInfoImpl {
            override fun getImplementation() = this
        }
        assertNull(CameraInfoUtils.getCameraId(loop))
    }

    @Test
    fun extraCroppingOnlyOnListedSamsungModelsInTheirSdkRange() {
        // Manufacturer and brand differ here, and the later change of brand alone turns the result
        // false, so the brand is what gets checked.
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setBrand("samsung")
        // The model is lowercase while the listing is uppercase, so model matching ignores case.
        ShadowBuild.setModel("sm-x100")
        assertFalse(ExtraCroppingQuirkHelper.needsExtraCroppingQuirk())
        // needsExtraCroppingQuirk is true for a model listed with a range covering the running
        // SDK, false for a range ending at 30, and true again for a null range.
        ExtraCroppingQuirk.a["SM-X100"] = Range(21, 35)
        assertTrue(ExtraCroppingQuirkHelper.needsExtraCroppingQuirk())
        ExtraCroppingQuirk.a["SM-X100"] = Range(21, 30)
        assertFalse(ExtraCroppingQuirkHelper.needsExtraCroppingQuirk())
        ExtraCroppingQuirk.a["SM-X100"] = null
        assertTrue(ExtraCroppingQuirkHelper.needsExtraCroppingQuirk())
        ShadowBuild.setBrand("google")
        assertFalse(ExtraCroppingQuirkHelper.needsExtraCroppingQuirk())
    }

    @Test
    fun flashStopRepeatingNeedsTheQuirkTemplateTwoAndAnAutoFlashMode() {
        // Template 2 request with no AE mode; the others set AE mode 3 or 1.
        val stillCapture = CaptureRequestInfo(emptyMap<Any, Any>(), RequestTemplate(2))
        val autoFlash = CaptureRequestInfo(mapOf(CaptureRequest.CONTROL_AE_MODE to 3), RequestTemplate(1))
        val aeOn = CaptureRequestInfo(mapOf(CaptureRequest.CONTROL_AE_MODE to 1), null)
        // Without the quirk registered, the answer is false.
        assertFalse(StillCaptureFlashUtil.requiresFlashStopRepeating(null))
        DeviceQuirks.quirks.add(StillCaptureFlashStopRepeatingQuirk())
        // True needs the quirk, some request with template 2 and some request with AE mode 3; here
        // two different requests supply the last two.
        assertTrue(StillCaptureFlashUtil.requiresFlashStopRepeating(arrayListOf(stillCapture, aeOn, autoFlash)))
        // Dropping the AE mode 3 request, or the template 2 request on the next line, gives false.
        assertFalse(StillCaptureFlashUtil.requiresFlashStopRepeating(arrayListOf(stillCapture, aeOn)))
        assertFalse(StillCaptureFlashUtil.requiresFlashStopRepeating(arrayListOf(autoFlash, aeOn)))
    }

    /**
     * Registers a 1920x1080 AVC decoder; given a point, its format also gets a performance-point
     * key with the range "30-60".
     */
    private fun addAvcDecoder(name: String, point: String?) {
        val format = MediaFormat.createVideoFormat("video/avc", 1920, 1080)
        if (point != null) {
            format.setString("performance-point-$point-range", "30-60")
        }
        val capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(format).setProfileLevels(arrayOf()).setColorFormats(intArrayOf()).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(capabilities).build())
    }

    @Test
    fun avcDecodingIsRatedByTheFirstDecoderWithPerformancePoints() {
        // The first decoder, which has no points, is passed over, and the 640x480 decoder decides
        // the level of 1 even though a 1920x1080 one follows.
        addAvcDecoder("c2.test.plain.decoder", null)
        addAvcDecoder("c2.test.sd.decoder", "640x480")
        addAvcDecoder("c2.test.hd.decoder", "1920x1080")
        assertEquals(1, VideoCodecSupport.getPerformanceLevel(false))
        ShadowMediaCodecList.reset()
        addAvcDecoder("c2.test.hd.decoder", "1920x1080")
        // A 1920x1080 point rates 2, while passing true gives 0 for the same decoder.
        assertEquals(2, VideoCodecSupport.getPerformanceLevel(false))
        assertEquals(0, VideoCodecSupport.getPerformanceLevel(true))
        ShadowMediaCodecList.reset()
        addAvcDecoder("c2.test.plain.decoder", null)
        // A decoder without performance points rates 0.
        assertEquals(0, VideoCodecSupport.getPerformanceLevel(false))
    }
}
