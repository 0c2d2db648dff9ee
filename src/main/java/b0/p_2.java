/*
 * The capture session factory of extension sessions (Android S and later).
 */
package b0;

public final class p_2 implements app.camera.presence.l2_2 {
    public final d0.m_2 threads;
    public final a0.j_2 graphConfig;
    public final e0.g0_2 streamGraph;
    public final app.camera.presence.n1_2 requestProcessor;
    public final a0.s1_2 statusMonitor;

    public p_2(d0.m_2 threads, a0.j_2 graphConfig, e0.g0_2 streamGraph, app.camera.presence.n1_2 requestProcessor, a0.s1_2 statusMonitor) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.streamGraph = streamGraph;
        this.requestProcessor = requestProcessor;
        this.statusMonitor = statusMonitor;
    }
}
