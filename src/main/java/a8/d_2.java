/*
 * The capture sequence factory of a camera graph: builds the capture sequences the controller
 * submits.
 */
package a8;

public final class d_2 {
    public final d0.m_2 threads;
    public final a0.j_2 graphConfig;
    public final e0.g0_2 streamGraph;
    public final app.camera.presence.p1_2 errorListener;
    public final a0.s1_2 statusMonitor;

    public d_2(d0.m_2 threads, a0.j_2 graphConfig, e0.g0_2 streamGraph, app.camera.presence.p1_2 errorListener, a0.s1_2 statusMonitor) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.streamGraph = streamGraph;
        this.errorListener = errorListener;
        this.statusMonitor = statusMonitor;
    }
}
