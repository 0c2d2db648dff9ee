/*
 * A camera graph: the config, metadata, processor, streams, surfaces, controller and the other
 * parts its component builds.
 */
package e0;

public final class b_2 {
    public final a0.j_2 graphConfig;
    public final a0.t_2 cameraMetadata;
    public final e0.w_2 graphProcessor;
    public final e0.w_2 graphListener;
    public final e0.g0_2 streamGraph;
    public final e0.h0_2 surfaceTracker;
    public final app.camera.presence.r0_2 cameraController;
    public final f0.o_2 frameDistributor;
    public final f0.n_2 frameCaptureQueue;
    public final app.camera.presence.c0_2 cameraPipeLifetime;
    public final a0.o_2 graphId;
    public final f0.c_2 frameGraph;
    public final f0.d_2 sessionLock;
    public final app.coroutine.x_2 sessionMutex;
    public final yg.b0_2 scope;
    public final e0.h_2 parameters;

    public b_2(a0.j_2 graphConfig, a0.t_2 cameraMetadata, e0.w_2 graphProcessor, e0.w_2 graphListener, e0.g0_2 streamGraph, e0.h0_2 surfaceTracker, app.camera.presence.r0_2 cameraController, f0.o_2 frameDistributor, f0.n_2 frameCaptureQueue, app.camera.presence.c0_2 cameraPipeLifetime, a0.o_2 graphId, f0.c_2 frameGraph, f0.d_2 sessionLock, app.coroutine.x_2 sessionMutex, yg.b0_2 scope, e0.h_2 parameters) {
        this.graphConfig = graphConfig;
        this.cameraMetadata = cameraMetadata;
        this.graphProcessor = graphProcessor;
        this.graphListener = graphListener;
        this.streamGraph = streamGraph;
        this.surfaceTracker = surfaceTracker;
        this.cameraController = cameraController;
        this.frameDistributor = frameDistributor;
        this.frameCaptureQueue = frameCaptureQueue;
        this.cameraPipeLifetime = cameraPipeLifetime;
        this.graphId = graphId;
        this.frameGraph = frameGraph;
        this.sessionLock = sessionLock;
        this.sessionMutex = sessionMutex;
        this.scope = scope;
        this.parameters = parameters;
    }
}
