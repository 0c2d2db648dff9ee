/*
 * Robolectric tests of the providers that build a camera graph and a CameraX camera component.
 * Before each test, the pipe component's providers are filled in around one shadowed camera with
 * ID "0". The tests then check how the graph is wired to its backend and job, which session
 * factory is chosen for a given API level and session mode, and which control modes the device
 * quirks select. DeviceQuirks and Build.VERSION.SDK_INT are static and shared across tests, so
 * every test that changes them puts them back.
 */
package app.camera;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import app.camera.presence.AndroidMSessionFactory;
import app.camera.presence.Camera2CameraController;
import app.camera.presence.CameraDeviceCloser;
import app.camera.presence.CameraErrorListener;
import app.camera.presence.CameraPipeLifetime;
import app.camera.presence.RequestProcessor;
import app.camera.presence.ShutdownListener;
import app.providers.Provider;
import app.usecase.UseCasePartsFactory;

import camera.graph.CameraGraph;
import camera.graph.CameraGraphConfig;
import camera.graph.CameraGraphId;
import camera.graph.CameraGraphModule;
import camera.graph.GraphProcessor;
import camera.graph.Listener3A;
import camera.graph.RequestListener;
import camera.pipe.AndroidNSessionFactory;
import camera.pipe.AndroidPSessionFactory;
import camera.pipe.Camera2Backend;
import camera.pipe.CameraBackends;
import camera.pipe.CameraControllerFactory;
import camera.pipe.CameraMetadataProvider;
import camera.pipe.CameraPipe;
import camera.pipe.CameraStatusMonitor;
import camera.pipe.CameraSurfaceManager;
import camera.pipe.ExtensionSessionFactory;
import camera.pipe.PipeThreads;
import camera.pipe.TimeSource;

import camerax.CameraCoordinator;
import camerax.CameraInfoInternal;
import camerax.CameraThreadConfig;
import camerax.SessionProcessorManager;
import camerax.adapter.CameraAdapter;
import camerax.adapter.CameraComponent;
import camerax.adapter.CameraConfig;
import camerax.adapter.CameraControlAdapter;
import camerax.adapter.CameraDevices;
import camerax.adapter.CameraModule;
import camerax.compat.ControlQuirkMode;
import camerax.quirk.DeviceQuirks;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CameraGraphProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The first test checks that the controller's sequence factory holds this same instance.
     */
    private final PipeThreads threads = new PipeThreads(Dispatchers.getUnconfined());
    /**
     * A parentless SupervisorJob; the graph's job must show up among its children.
     */
    private final Job pipeJob = SupervisorKt.SupervisorJob(null);
    private final CameraPipeComponent pipe = new CameraPipeComponent();

    @Before
    public void cameraPipe() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Value 1 is the platform's realtime timestamp source, which the first test expects the
        // frame distributor to report.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, 1);
        // Only ID "0" is registered, so a component for "9" finds no camera.
        shadowOf(manager).addCamera("0", characteristics);
        // Built once, so every provider call reaches the same backend and the controllers
        // registered on it.
        Camera2Backend backend = new Camera2Backend(new CameraMetadataProvider(manager), new CameraControllerFactory(pipe));
        // These lambdas hand back the one instance made here, while the constructor references
        // below build a new object on each call.
        pipe.cameraPipeJob = () -> pipeJob;
        pipe.threads = () -> threads;
        pipe.cameraManager = () -> manager;
        pipe.timeSource = TimeSource::new;
        pipe.requestProcessor = RequestProcessor::new;
        pipe.statusMonitor = CameraStatusMonitor::new;
        pipe.errorListener = CameraErrorListener::new;
        pipe.pipeLifetime = CameraPipeLifetime::new;
        pipe.deviceCloser = CameraDeviceCloser::new;
        pipe.backends = () -> new CameraBackends(backend);
        pipe.cameraContext = CameraContext::new;
        pipe.surfaceManager = CameraSurfaceManager::new;
        pipe.shutdownListener = ShutdownListener::new;
    }

    @After
    public void noQuirks() {
        // Quirks added by one test would otherwise change the control modes another test expects.
        DeviceQuirks.quirks.clear();
    }

    private static String name(CoroutineContext context) {
        // Throws NullPointerException when the context carries no CoroutineName.
        return ((CoroutineName) context.get(CoroutineName.Key)).getName();
    }

    @Test
    public void graphComponentBuildsTheGraphAndRegistersItsControllerWithTheBackend() {
        // The caller's listener must come after the graph's own 3A listener and frame distributor,
        // in that order.
        RequestListener extra = new Listener3A();
        CameraGraphComponent component = new CameraGraphComponent(pipe, new CameraGraphModule(new CameraGraphConfig("0", 1, List.of(extra)), new CameraGraphId()));
        CameraGraph graph = (CameraGraph) component.graph.get();
        Camera2Backend backend = (Camera2Backend) ((CameraBackends) pipe.backends.get()).defaultBackend;
        // Building the graph registers its controller with the backend exactly once.
        assertEquals(List.of(graph.cameraController), backend.controllers);
        assertTrue(graph.frameDistributor.realtimeSource);
        // The stream graph and the surface tracker must share one surface map instance, not equal
        // copies.
        assertSame(graph.streamGraph.surfaceMap, graph.surfaceTracker.surfaceMap);
        GraphProcessor processor = graph.graphProcessor;
        assertEquals(List.of(processor.listener3A, graph.frameDistributor, extra), processor.listeners);
        assertEquals("CXCP-Graph", name(graph.scope.getCoroutineContext()));
        Job graphJob = (Job) graph.scope.getCoroutineContext().get(Job.Key);
        // Being a child means that cancelling the pipe's job also cancels the graph's scope.
        assertTrue(SequencesKt.toList(pipeJob.getChildren()).contains(graphJob));
        Camera2CameraController controller = graph.cameraController;
        assertEquals("CXCP-Camera2Controller", name(controller.scope.getCoroutineContext()));
        assertSame(threads, controller.sequenceFactory.threads);
        assertEquals("0", controller.deviceManager.cameraId);
        assertTrue(controller.sessionFactory instanceof AndroidPSessionFactory);
        // Kind 18 with variant 1 is not served by this component and fails with AssertionError.
        assertThrows(AssertionError.class, () -> new ProviderHolder(18, 1, pipe, component).get());
    }

    @Test
    public void controllerSessionFactoryFollowsApiLevelAndSessionMode() {
        ComponentSetup setup = new ComponentSetup();
        setup.graphConfigOrThreadConfig = new CameraGraphConfig("0", 2, List.of());
        // At the runner's default API level, session mode 2 yields the extension session factory.
        assertTrue(((Camera2CameraController) ((Provider) new SettingsModule(pipe, setup).controller).get()).sessionFactory instanceof ExtensionSessionFactory);
        // SDK_INT is static, so it is saved here and restored in finally, which keeps other tests
        // from running at a changed level.
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
            // At API 26, session mode 2 has no factory and throws IllegalStateException.
            assertThrows(IllegalStateException.class, () -> new ProviderHolder(3, 0, pipe, new SettingsModule(pipe, setup)).get());
            // The setup is shared, and each new SettingsModule reads whatever mode was written to
            // it last.
            setup.graphConfigOrThreadConfig = new CameraGraphConfig("0", 1, List.of());
            assertTrue(new ProviderHolder(3, 0, pipe, new SettingsModule(pipe, setup)).get() instanceof AndroidMSessionFactory);
            setup.graphConfigOrThreadConfig = new CameraGraphConfig("0", 0, List.of());
            assertTrue(new ProviderHolder(3, 0, pipe, new SettingsModule(pipe, setup)).get() instanceof AndroidNSessionFactory);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
            // At API 23, mode 0 yields the M factory, and it keeps mode 0.
            assertEquals(0, ((AndroidMSessionFactory) new ProviderHolder(3, 0, pipe, new SettingsModule(pipe, setup)).get()).mode);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Kind 9 is not served here even after the API level is restored.
        assertThrows(AssertionError.class, () -> new ProviderHolder(9, 0, pipe, new SettingsModule(pipe, setup)).get());
    }

    /**
     * Set by every call to camera() and passed to the ProviderHolder calls together with the
     * component.
     */
    private CameraModule module;

    /**
     * Builds a camera component for the given ID: the setup supplies the context, an executor that
     * runs each task on the calling thread, a new pipe and a device list.
     */
    private CameraComponent camera(String id) {
        ComponentSetup setup = new ComponentSetup();
        setup.graphIdOrContext = context;
        setup.graphConfigOrThreadConfig = new CameraThreadConfig(Runnable::run);
        setup.processorOrCameraPipe = new CameraPipe(context);
        setup.streamGraphOrSessionSettings = new UseCasePartsFactory(0, null, null);
        setup.surfaceTrackerOrCameraDevices = new CameraDevices();
        module = new CameraModule(setup);
        CameraComponent camera = new CameraComponent(module, new CameraConfig(id), null);
        // Constructor references, so each get() builds a new manager, coordinator or camera info.
        camera.sessionProcessorManager = SessionProcessorManager::new;
        camera.coordinator = CameraCoordinator::new;
        camera.cameraInfo = CameraInfoInternal::new;
        return camera;
    }

    @Test
    public void cameraComponentBuildsTheControlsWithModesPickedByTheQuirks() {
        CameraComponent camera = camera("0");
        // Kind 31 with variant 2 builds the control adapter; with no quirks, the flash, torch and
        // region modes are D, H and F.
        CameraControlAdapter control = (CameraControlAdapter) new ProviderHolder(31, 2, module, camera).get();
        assertSame(ControlQuirkMode.D, control.focusControl.flashControl.flashMode);
        assertSame(ControlQuirkMode.H, control.focusControl.torchMode);
        assertSame(ControlQuirkMode.F, control.meteringControl.regionMode);
        // The use-case manager must hold nine controls.
        assertEquals(9, control.useCaseManager.controls.size());
        // The scope name ends with the camera ID.
        assertEquals("CXCP-UseCase-0", name(control.threads.scope.getCoroutineContext()));
        assertTrue(camera.camera.get() instanceof CameraAdapter);

        // With these three quirks the modes change to B, J and C.
        DeviceQuirks.quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
        DeviceQuirks.quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
        DeviceQuirks.quirks.add(new AfRegionFlipHorizontallyQuirk());
        control = (CameraControlAdapter) new ProviderHolder(31, 2, module, camera("0")).get();
        assertSame(ControlQuirkMode.B, control.focusControl.flashControl.flashMode);
        assertSame(ControlQuirkMode.J, control.focusControl.torchMode);
        assertSame(ControlQuirkMode.C, control.meteringControl.regionMode);
        // Cleared first, so this quirk alone must select flash mode B.
        DeviceQuirks.quirks.clear();
        DeviceQuirks.quirks.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        control = (CameraControlAdapter) new ProviderHolder(31, 2, module, camera("0")).get();
        assertSame(ControlQuirkMode.B, control.focusControl.flashControl.flashMode);

        CameraComponent unknown = camera("9");
        // For the unregistered camera "9", kinds 4 and 9 give null rather than throwing, while
        // kind 32 fails with AssertionError.
        assertNull(new ProviderHolder(4, 2, module, unknown).get());
        assertNull(new ProviderHolder(9, 2, module, unknown).get());
        assertThrows(AssertionError.class, () -> new ProviderHolder(32, 2, module, unknown).get());
    }
}
