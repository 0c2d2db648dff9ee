/*
 * The surface tracker of a camera graph: the surfaces of its streams, in the stream graph's
 * surface map.
 */
package e0;

public final class h0_2 {
    public final e0.g0_2 streamGraph;
    public final v2.h_2 cameraController;
    public final a0.f0_2 cameraSurfaceManager;
    public final yf.f_2 surfaceMap;

    public h0_2(e0.g0_2 streamGraph, v2.h_2 cameraController, a0.f0_2 cameraSurfaceManager, yf.f_2 surfaceMap) {
        this.streamGraph = streamGraph;
        this.cameraController = cameraController;
        this.cameraSurfaceManager = cameraSurfaceManager;
        this.surfaceMap = surfaceMap;
    }
}
