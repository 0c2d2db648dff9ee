/*
 * The Camera2 camera controller of one camera graph: the parts it opens and drives the camera
 * with, from the graph component and the camera pipe component.
 */
package app.camera.presence;

public final class r0_2 {
    public final yg.b0_2 scope;
    public final d0.m_2 threads;
    public final a0.s1_2 statusMonitor;
    public final a0.j_2 graphConfig;
    public final e0.w_2 graphProcessor;
    public final e0.h0_2 surfaceTracker;
    public final app.camera.presence.y0_2 deviceManager;
    public final app.camera.presence.l2_2 sessionFactory;
    public final a8.d_2 sequenceFactory;
    public final app.camera.presence.t3_2 deviceCloser;
    public final a0.f0_2 cameraSurfaceManager;
    public final app.camera.presence.p1_2 errorListener;
    public final d0.l_2 timeSource;
    public final a0.o_2 graphId;
    public final b0.f0_2 cameraBackend;
    public final e0.g0_2 streamGraph;
    public final app.camera.presence.w2_2 shutdownListener;

    public r0_2(yg.b0_2 scope, d0.m_2 threads, a0.s1_2 statusMonitor, a0.j_2 graphConfig, e0.w_2 graphProcessor, e0.h0_2 surfaceTracker, app.camera.presence.y0_2 deviceManager, app.camera.presence.l2_2 sessionFactory, a8.d_2 sequenceFactory, app.camera.presence.t3_2 deviceCloser, a0.f0_2 cameraSurfaceManager, app.camera.presence.p1_2 errorListener, d0.l_2 timeSource, a0.o_2 graphId, b0.f0_2 cameraBackend, e0.g0_2 streamGraph, app.camera.presence.w2_2 shutdownListener) {
        this.scope = scope;
        this.threads = threads;
        this.statusMonitor = statusMonitor;
        this.graphConfig = graphConfig;
        this.graphProcessor = graphProcessor;
        this.surfaceTracker = surfaceTracker;
        this.deviceManager = deviceManager;
        this.sessionFactory = sessionFactory;
        this.sequenceFactory = sequenceFactory;
        this.deviceCloser = deviceCloser;
        this.cameraSurfaceManager = cameraSurfaceManager;
        this.errorListener = errorListener;
        this.timeSource = timeSource;
        this.graphId = graphId;
        this.cameraBackend = cameraBackend;
        this.streamGraph = streamGraph;
        this.shutdownListener = shutdownListener;
    }
}
