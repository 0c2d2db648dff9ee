package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import app.camera.presence.r0_2;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraGraphProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final d0.m_2 threads = new d0.m_2(new yg.x_2(Dispatchers.getUnconfined()));
    private final yg.f1_2 pipeJob = new yg.a2_2(null);
    private final g_2 pipe = new g_2();

    @Before
    public void cameraPipe() {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, 1);
        shadowOf(manager).addCamera("0", characteristics);
        b0.f0_2 backend = new b0.f0_2(new f0.b_2(manager), new hc.c_2(pipe));
        pipe.d = () -> pipeJob;
        pipe.f = () -> threads;
        pipe.g = () -> manager;
        pipe.m = d0.l_2::new;
        pipe.n = app.camera.presence.n1_2::new;
        pipe.o = a0.s1_2::new;
        pipe.p = app.camera.presence.p1_2::new;
        pipe.r = app.camera.presence.c0_2::new;
        pipe.u = app.camera.presence.t3_2::new;
        pipe.w = () -> new f0.a_2(backend);
        pipe.y = c_2::new;
        pipe.z = a0.f0_2::new;
        pipe.A = app.camera.presence.w2_2::new;
    }

    @After
    public void noQuirks() {
        u.b_2.quirks.clear();
    }

    private static String name(CoroutineContext context) {
        return ((CoroutineName) context.get(CoroutineName.Key)).getName();
    }

    @Test
    public void graphComponentBuildsTheGraphAndRegistersItsControllerWithTheBackend() {
        a0.i1_2 extra = new e0.z_2();
        f_2 component = new f_2(pipe, new ma.f0_2(new a0.j_2("0", 1, List.of(extra)), new a0.o_2()));
        e0.b_2 graph = (e0.b_2) component.graph.get();
        b0.f0_2 backend = (b0.f0_2) ((f0.a_2) pipe.w.get()).d;
        assertEquals(List.of(graph.cameraController), backend.g);
        assertTrue(graph.frameDistributor.realtimeSource);
        assertSame(graph.streamGraph.E, graph.surfaceTracker.surfaceMap);
        e0.w_2 processor = graph.graphProcessor;
        assertEquals(List.of(processor.listener3A, graph.frameDistributor, extra), processor.listeners);
        assertEquals("CXCP-Graph", name(graph.scope.getCoroutineContext()));
        Job graphJob = (Job) graph.scope.getCoroutineContext().get(Job.Key);
        assertTrue(SequencesKt.toList(((Job) pipeJob.a).getChildren()).contains(graphJob));
        r0_2 controller = graph.cameraController;
        assertEquals("CXCP-Camera2Controller", name(controller.scope.getCoroutineContext()));
        assertSame(threads, controller.sequenceFactory.threads);
        assertEquals("0", controller.deviceManager.cameraId);
        assertTrue(controller.sessionFactory instanceof b0.w_2);
        assertThrows(AssertionError.class, () -> new ProviderHolder(18, 1, pipe, component).get());
    }

    @Test
    public void controllerSessionFactoryFollowsApiLevelAndSessionMode() {
        a_2 setup = new a_2();
        setup.b = new a0.j_2("0", 2, List.of());
        assertTrue(((r0_2) ((xc.b_2) new e(pipe, setup).g).get()).sessionFactory instanceof b0.p_2);
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
            assertThrows(IllegalStateException.class, () -> new ProviderHolder(3, 0, pipe, new e(pipe, setup)).get());
            setup.b = new a0.j_2("0", 1, List.of());
            assertTrue(new ProviderHolder(3, 0, pipe, new e(pipe, setup)).get() instanceof app.camera.presence.u_2);
            setup.b = new a0.j_2("0", 0, List.of());
            assertTrue(new ProviderHolder(3, 0, pipe, new e(pipe, setup)).get() instanceof b0.t_2);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
            assertEquals(0, ((app.camera.presence.u_2) new ProviderHolder(3, 0, pipe, new e(pipe, setup)).get()).mode);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertThrows(AssertionError.class, () -> new ProviderHolder(9, 0, pipe, new e(pipe, setup)).get());
    }

    private w.a_2 module;

    private w.b_2 camera(String id) {
        a_2 setup = new a_2();
        setup.a = context;
        setup.b = new n0.e(Runnable::run);
        setup.c = new a0.z_2(context);
        setup.d = new u3.m_2(0, null, null);
        setup.e = new s.d_2();
        module = new w.a_2(setup);
        w.b_2 camera = new w.b_2(module, new f3.a_2(id), null);
        camera.D = n0.e1_2::new;
        camera.F = n0.f0_2::new;
        camera.I = n0.e0_2::new;
        return camera;
    }

    @Test
    public void cameraComponentBuildsTheControlsWithModesPickedByTheQuirks() {
        w.b_2 camera = camera("0");
        s.b_2 control = (s.b_2) new ProviderHolder(31, 2, module, camera).get();
        assertSame(v.b_2.D, control.focusControl.flashControl.flashMode);
        assertSame(v.b_2.H, control.focusControl.torchMode);
        assertSame(v.b_2.F, control.meteringControl.regionMode);
        assertEquals(9, control.useCaseManager.controls.size());
        assertEquals("CXCP-UseCase-0", name(control.threads.scope.getCoroutineContext()));
        assertTrue(camera.camera.get() instanceof s.i);

        u.b_2.quirks.add(new ImageCaptureFailWithAutoFlashQuirk());
        u.b_2.quirks.add(new TorchFlashRequiredFor3aUpdateQuirk());
        u.b_2.quirks.add(new AfRegionFlipHorizontallyQuirk());
        control = (s.b_2) new ProviderHolder(31, 2, module, camera("0")).get();
        assertSame(v.b_2.B, control.focusControl.flashControl.flashMode);
        assertSame(v.b_2.J, control.focusControl.torchMode);
        assertSame(v.b_2.C, control.meteringControl.regionMode);
        u.b_2.quirks.clear();
        u.b_2.quirks.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        control = (s.b_2) new ProviderHolder(31, 2, module, camera("0")).get();
        assertSame(v.b_2.B, control.focusControl.flashControl.flashMode);

        w.b_2 unknown = camera("9");
        assertNull(new ProviderHolder(4, 2, module, unknown).get());
        assertNull(new ProviderHolder(9, 2, module, unknown).get());
        assertThrows(AssertionError.class, () -> new ProviderHolder(32, 2, module, unknown).get());
    }
}
