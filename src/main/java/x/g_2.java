/*
 * The use case graph factory of a CameraX camera.
 */
package x;

public final class g_2 {
    public final x.e callbackMap;
    public final x.q0_2 requestListener;
    public final f3.a_2 cameraConfig;
    public final u.a_2 cameraQuirks;
    public final s.n0_2 stateAdapter;
    public final v.l_2 templateCompat;
    public final a0.t_2 metadata;
    public final h0.e0_2 cameraXConfig;
    public final u3.m_2 sessionSettings;

    public g_2(x.e callbackMap, x.q0_2 requestListener, f3.a_2 cameraConfig, u.a_2 cameraQuirks, s.n0_2 stateAdapter, v.l_2 templateCompat, a0.t_2 metadata, h0.e0_2 cameraXConfig, u3.m_2 sessionSettings) {
        this.callbackMap = callbackMap;
        this.requestListener = requestListener;
        this.cameraConfig = cameraConfig;
        this.cameraQuirks = cameraQuirks;
        this.stateAdapter = stateAdapter;
        this.templateCompat = templateCompat;
        this.metadata = metadata;
        this.cameraXConfig = cameraXConfig;
        this.sessionSettings = sessionSettings;
    }
}
