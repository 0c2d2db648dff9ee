/*
 * Each camera API's channels, one test an API through a different channel: the message reaches the
 * host with its numbers widened to Long, the host acts on the camera layer, and the reply is the
 * result in a one-element list, or wrapError's list when the host throws.
 */
package app.camerax

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.camera.camera2.internal.Camera2CameraInfoImpl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MeteringPoint
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.Recorder
import androidx.camera.video.VideoRecordEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.codec.CameraInfoApi
import app.codec.CameraPendingRecordingApi
import app.codec.FallbackStrategyPigeon
import app.codec.FocusMeteringActionBuilderApi
import app.codec.ImageAnalysisApi
import app.codec.LiveDataSetup
import app.codec.PigeonInstanceManagerSetup
import app.codec.ProcessCameraProviderApi
import app.codec.QualitySelectorHostApi
import app.codec.RecorderApiSetup
import app.codec.ResolutionStrategySetup
import app.codec.VideoCaptureApi
import app.pigeon.StandardCodec
import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.plugin.common.BasicMessageChannel
import java.io.File
import java.util.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

/**
 * Each test sets up one host API on this test's messenger, registers the objects Dart would own
 * under small identifiers it picks, then drives the API through send and checks either the reply
 * or the camera-layer object.
 */
@RunWith(RobolectricTestRunner::class)
class CameraChannelsTest {
    /**
     * The Robolectric application context is shared by the registrar, by backCamera's
     * CameraManager lookup and by prepareRecording.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val registrar = PigeonRegistrar(context)
    /**
     * The host APIs turn identifiers into objects through this manager; tests add Dart-made
     * objects to it and look up host-made ones with getInstance.
     */
    private val instances = registrar.instanceManager
    /**
     * JUnit makes a new test object for each test, so each test gets a fresh messenger and no
     * channel handlers left over from earlier tests.
     */
    private val messenger = DartMessenger()

    /**
     * The reply is kept only if the callback runs before send returns, otherwise send gives null;
     * the varargs become the message list, so send("X", a) sends [a].
     */
    private fun send(channel: String, vararg args: Any?): List<*>? {
        var reply: Any? = null
        // The channel name must match the name the setUp call registered, or the reply comes back
        // null.
        BasicMessageChannel(messenger, "dev.flutter.pigeon.camera_android_camerax.$channel", StandardCodec(5))
            .send(listOf(*args)) { reply = it }
        return reply as List<*>?
    }

    /**
     * Adds camera "0" with a back-facing lens to the shadow CameraManager, so a back selector
     * finds a camera and a front selector finds none; it returns the characteristics so that
     * callers can set more keys or wrap them.
     */
    private fun backCamera(): CameraCharacteristics {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        shadowOf(manager).addCamera("0", characteristics)
        return characteristics
    }

    /**
     * Identifier 1 is the analysis use case, 2 the back selector and 3 the front selector.
     */
    @Test
    fun providerBindsUseCasesToTheSelectedCameraOrRepliesWithTheError() {
        ProcessCameraProviderApi.setUp(messenger, VideoCaptureHost(registrar))
        backCamera()
        instances.addDartCreatedInstance(ImageAnalysis(), 1)
        instances.addDartCreatedInstance(CameraSelector.DEFAULT_BACK_CAMERA, 2)
        instances.addDartCreatedInstance(CameraSelector.DEFAULT_FRONT_CAMERA, 3)
        // The first element of the reply is the provider's identifier, which every later call
        // passes as its receiver.
        val provider = send("ProcessCameraProvider.getInstance")!![0]
        // bindToLifecycle takes a selector identifier and a list of use-case identifiers, and
        // replies with the bound camera's identifier.
        val camera = send("ProcessCameraProvider.bindToLifecycle", provider, 2, listOf(1))!![0] as Long
        assertEquals(listOf(true), send("ProcessCameraProvider.isBound", provider, 1))
        send("ProcessCameraProvider.unbind", provider, listOf(1))
        assertEquals(listOf(false), send("ProcessCameraProvider.isBound", provider, 1))
        // Binding again before unbindAll makes the last check prove that unbindAll, and not the
        // earlier unbind, cleared the binding.
        send("ProcessCameraProvider.bindToLifecycle", provider, 2, listOf(1))
        send("ProcessCameraProvider.unbindAll", provider)
        assertEquals(listOf(false), send("ProcessCameraProvider.isBound", provider, 1))
        // The first camera info listed is expected to be the bound camera's own info, under the
        // same identifier.
        assertEquals(
            (send("ProcessCameraProvider.getAvailableCameraInfos", provider)!![0] as List<*>)[0],
            instances.addHostCreatedInstance(instances.getInstance<androidx.camera.core.Camera>(camera).cameraInfo),
        )
        // Only a back camera exists, so binding with the front selector throws and the reply is
        // wrapError's list instead of a one-element result.
        val error = send("ProcessCameraProvider.bindToLifecycle", provider, 3, listOf(1))!!
        // Only the text before the first "java." frame is compared, so the check does not depend
        // on the stack trace.
        assertEquals(listOf("IllegalArgumentException", "Cause: null, Stacktrace: "), listOf(error[0], (error[1] as String).substringBefore("java.")))
    }

    @Test
    fun cameraInfoGivesTheCamera2View() {
        CameraInfoApi.setUp(messenger, CameraInfoHost(registrar))
        val characteristics = backCamera()
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        // The characteristic key is itself registered, as identifier 2, so the channel can name it
        // by identifier.
        instances.addDartCreatedInstance(Camera2CameraInfoImpl("0", characteristics), 1)
        instances.addDartCreatedInstance(CameraCharacteristics.SENSOR_ORIENTATION, 2)
        // from replies with a new identifier for the Camera2 view, which the next two calls use as
        // their receiver.
        val info = send("Camera2CameraInfo.from", 1)!![0]
        assertEquals(listOf("0"), send("Camera2CameraInfo.getCameraId", info))
        assertEquals(listOf(90), send("Camera2CameraInfo.getCameraCharacteristic", info, 2))
    }

    @Test
    fun focusMeteringBuilderAddsPointsByMode() {
        FocusMeteringActionBuilderApi.setUp(messenger, CameraInfoHost(registrar))
        val first = MeteringPoint()
        val second = MeteringPoint()
        instances.addDartCreatedInstance(first, 1)
        instances.addDartCreatedInstance(second, 2)
        // The first argument, 10, is the identifier Dart gives the new builder; point 1 goes in
        // with the default mode.
        send("FocusMeteringActionBuilder.pigeon_defaultConstructor", 10, 1)
        // Point 2 is added only for auto-exposure, so it shows up in the AE list but not in the AF
        // list.
        send("FocusMeteringActionBuilder.addPointWithMode", 10, 2, FocusMeteringAction.FLAG_AE)
        send("FocusMeteringActionBuilder.disableAutoCancel", 10)
        // build replies with the identifier of the new action, which is then looked up directly.
        val action = instances.getInstance<FocusMeteringAction>(send("FocusMeteringActionBuilder.build", 10)!![0] as Long)
        assertEquals(listOf(first), action.meteringPointsAf)
        assertEquals(listOf(first, second), action.meteringPointsAe)
        assertEquals(false, action.isAutoCancelEnabled)
    }

    @Test
    fun liveDataObserversHearValuesUntilRemoved() {
        LiveDataSetup.setUp(messenger, CameraInfoHost(registrar))
        val seen = mutableListOf<String>()
        val liveData = MutableLiveData<String>()
        instances.addDartCreatedInstance(liveData, 1)
        instances.addDartCreatedInstance(Observer<String> { seen.add(it) }, 2)
        // observe is a void method, so its reply holds just null.
        assertEquals(listOf(null), send("LiveData.observe", 1, 2))
        liveData.value = "open"
        // getValue replies with an identifier for the current value, not the value itself.
        assertEquals("open", instances.getInstance<String>(send("LiveData.getValue", 1)!![0] as Long))
        send("LiveData.removeObservers", 1)
        // This value comes after removeObservers, so the observer never sees it and seen holds
        // only "open".
        liveData.value = "closed"
        assertEquals(listOf("open"), seen)
    }

    @Test
    fun imageAnalysisIsMadeAndRotated() {
        ImageAnalysisApi.setUp(messenger, VideoCaptureHost(registrar))
        // The constructor's only argument is the new instance's identifier, 5.
        send("ImageAnalysis.pigeon_defaultConstructor", 5)
        assertEquals(listOf(null), send("ImageAnalysis.setTargetRotation", 5, 3))
        // The rotation sent as 3 is read back from the analysis object itself, not from a reply.
        assertEquals(3, instances.getInstance<ImageAnalysis>(5).targetRotation)
    }

    @Test
    fun resolutionStrategyKeepsItsBoundSize() {
        ResolutionStrategySetup.setUp(messenger, VideoCaptureHost(registrar))
        // The arguments are identifier 7, a bound size of 640 by 480, and one more value.
        send("ResolutionStrategy.pigeon_defaultConstructor", 7, 640, 480, 1)
        // The bound size comes back as a two-element list of Longs, wrapped in the one-element
        // reply.
        assertEquals(listOf(listOf(640L, 480L)), send("ResolutionStrategy.getBoundSize", 7))
    }

    @Test
    fun videoCaptureGivesBackItsOutput() {
        VideoCaptureApi.setUp(messenger, VideoCaptureHost(registrar))
        instances.addDartCreatedInstance(Recorder.Builder().build(), 1)
        // The new VideoCapture gets identifier 3, with the recorder registered as 1 as its output.
        send("VideoCapture.withOutput", 3, 1)
        // getOutput replies with the recorder's existing identifier 1, not a new one.
        assertEquals(listOf(1L), send("VideoCapture.getOutput", 3))
    }

    @Test
    fun pendingRecordingStartsAndTellsItsListener() {
        CameraPendingRecordingApi.setUp(messenger, RecordingHost(registrar))
        val events = mutableListOf<VideoRecordEvent>()
        // The pending recording writes to a.mp4 and is registered as 1; the listener is registered
        // as 2.
        val pending = Recorder.Builder().build().prepareRecording(context, FileOutputOptions.Builder(File("a.mp4")).build())
        instances.addDartCreatedInstance(pending, 1)
        instances.addDartCreatedInstance(Consumer<VideoRecordEvent> { events.add(it) }, 2)
        val recording = send("PendingRecording.start", 1, 2)!![0] as Long
        // This runs what start posted to the main looper, so the listener has its event before the
        // events are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // The recording was made on the host, so its identifier is at 65536 or above, well apart
        // from the small identifiers this test picks.
        assertTrue(recording >= 65536)
        assertEquals(1, events.size)
    }

    @Test
    fun fallbackStrategyTakesTheQualityByIndex() {
        FallbackStrategyPigeon.setUp(messenger, RecordingHost(registrar))
        // The new strategy gets identifier 4, and the test expects quality index 2 to pick
        // Quality.FHD.
        send("FallbackStrategy.higherQualityThan", 4, 2)
        assertSame(Quality.FHD, instances.getInstance<FallbackStrategy>(4).fallbackQuality)
    }

    @Test
    fun recorderKeepsItsBitRate() {
        RecorderApiSetup.setUp(messenger, RecordingHost(registrar))
        // Only the bit rate is given; the other two constructor arguments are null.
        send("Recorder.pigeon_defaultConstructor", 6, null, 2000000, null)
        assertEquals(listOf(2000000L), send("Recorder.getTargetVideoEncodingBitRate", 6))
    }

    @Test
    fun qualitySelectorGivesTheResolutionOfAQuality() {
        QualitySelectorHostApi.setUp(messenger, QualitySelectorHost(registrar))
        instances.addDartCreatedInstance(Camera2CameraInfoImpl("0", backCamera()), 1)
        // For the back camera's info and quality argument 1, the reply is 1280 by 720 as Longs.
        assertEquals(listOf(listOf(1280L, 720L)), send("QualitySelector.getResolution", 1, 1))
    }

    @Test
    fun instanceManagerDropsAnIdentifier() {
        PigeonInstanceManagerSetup.setUp(messenger, PigeonInstanceManagerApi(instances))
        instances.addDartCreatedInstance("kept", 1)
        instances.addDartCreatedInstance("dropped", 2)
        // Only identifier 2 is dropped; identifier 1 must still resolve afterwards.
        send("PigeonInternalInstanceManager.removeStrongReference", 2)
        assertNull(instances.getInstance(2))
        assertEquals("kept", instances.getInstance(1))
    }
}
