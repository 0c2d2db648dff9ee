/*
 * The camera control of a CameraX camera: all its controls, its use case manager and threads.
 */
package s;

public final class b_2 {
    public final x.i cameraProperties;
    public final x.y0_2 zoomControl;
    public final x.d1_2 focusControl;
    public final x.g1_2 meteringControl;
    public final x.w1_2 exposureControl;
    public final x.z1_2 torchControl;
    public final x.k1_2 controlState;
    public final x.e3_2 zoomRatioControl;
    public final s.n0_2 stateAdapter;
    public final z.a_2 requestControl;
    public final x.x2_2 useCaseManager;
    public final x.b3_2 threads;
    public final x.c3_2 evsControl;

    public b_2(x.i cameraProperties, x.y0_2 zoomControl, x.d1_2 focusControl, x.g1_2 meteringControl, x.w1_2 exposureControl, x.z1_2 torchControl, x.k1_2 controlState, x.e3_2 zoomRatioControl, s.n0_2 stateAdapter, z.a_2 requestControl, x.x2_2 useCaseManager, x.b3_2 threads, x.c3_2 evsControl) {
        this.cameraProperties = cameraProperties;
        this.zoomControl = zoomControl;
        this.focusControl = focusControl;
        this.meteringControl = meteringControl;
        this.exposureControl = exposureControl;
        this.torchControl = torchControl;
        this.controlState = controlState;
        this.zoomRatioControl = zoomRatioControl;
        this.stateAdapter = stateAdapter;
        this.requestControl = requestControl;
        this.useCaseManager = useCaseManager;
        this.threads = threads;
        this.evsControl = evsControl;
    }
}
