/*
 * The use case manager of a CameraX camera: builds the use case camera from the camera pipe and
 * the camera's controls when its use cases change.
 */
package x;

public final class x2_2 {
    public final a0.z_2 cameraPipe;
    public final s.d_2 cameraDevices;
    public final u3.m_2 useCaseFactory;
    public final s.n0_2 stateAdapter;
    public final x.k1_2 controlState;
    public final java.util.Set controls;
    public final z.a_2 requestControl;
    public final s.n_2 cameraStateAdapter;
    public final v2.h_2 cameraGraphProvider;
    public final xc.b_2 threadsProvider;
    public final xc.b_2 coordinatorProvider;
    public final n0.e1_2 sessionProcessorManager;
    public final x.i cameraProperties;
    public final h0.e0_2 cameraXConfig;
    public final x.g_2 useCaseGraphFactory;
    public final android.content.Context context;
    public final x.x0_2 displayInfoManager;

    public x2_2(a0.z_2 cameraPipe, s.d_2 cameraDevices, u3.m_2 useCaseFactory, s.n0_2 stateAdapter, x.k1_2 controlState, java.util.Set controls, z.a_2 requestControl, s.n_2 cameraStateAdapter, v2.h_2 cameraGraphProvider, xc.b_2 threadsProvider, xc.b_2 coordinatorProvider, n0.e1_2 sessionProcessorManager, x.i cameraProperties, h0.e0_2 cameraXConfig, x.g_2 useCaseGraphFactory, android.content.Context context, x.x0_2 displayInfoManager) {
        this.cameraPipe = cameraPipe;
        this.cameraDevices = cameraDevices;
        this.useCaseFactory = useCaseFactory;
        this.stateAdapter = stateAdapter;
        this.controlState = controlState;
        this.controls = controls;
        this.requestControl = requestControl;
        this.cameraStateAdapter = cameraStateAdapter;
        this.cameraGraphProvider = cameraGraphProvider;
        this.threadsProvider = threadsProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.sessionProcessorManager = sessionProcessorManager;
        this.cameraProperties = cameraProperties;
        this.cameraXConfig = cameraXConfig;
        this.useCaseGraphFactory = useCaseGraphFactory;
        this.context = context;
        this.displayInfoManager = displayInfoManager;
    }
}
