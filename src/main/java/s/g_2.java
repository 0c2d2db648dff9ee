/*
 * The camera info of a CameraX camera.
 */
package s;

public final class g_2 {
    public final x.i cameraProperties;
    public final f3.a_2 cameraConfig;
    public final s.n_2 cameraStateAdapter;
    public final s.c_2 cameraControls;
    public final x.e callbackMap;
    public final x.g1_2 meteringControl;
    public final u.a_2 cameraQuirks;
    public final n0.e1_2 sessionProcessorManager;
    public final t.j_2 streamConfig;
    public final y.d_2 encoderProfiles;
    public final n8.x_2 extras;

    public g_2(x.i cameraProperties, f3.a_2 cameraConfig, s.n_2 cameraStateAdapter, s.c_2 cameraControls, x.e callbackMap, x.g1_2 meteringControl, u.a_2 cameraQuirks, n0.e1_2 sessionProcessorManager, t.j_2 streamConfig, y.d_2 encoderProfiles, n8.x_2 extras) {
        this.cameraProperties = cameraProperties;
        this.cameraConfig = cameraConfig;
        this.cameraStateAdapter = cameraStateAdapter;
        this.cameraControls = cameraControls;
        this.callbackMap = callbackMap;
        this.meteringControl = meteringControl;
        this.cameraQuirks = cameraQuirks;
        this.sessionProcessorManager = sessionProcessorManager;
        this.streamConfig = streamConfig;
        this.encoderProfiles = encoderProfiles;
        this.extras = extras;
    }
}
