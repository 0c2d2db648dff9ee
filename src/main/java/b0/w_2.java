/*
 * The capture session factory of Android P and later.
 */
package b0;

public final class w_2 implements app.camera.presence.l2_2 {
    public final d0.m_2 threads;
    public final a0.j_2 graphConfig;
    public final e0.g0_2 streamGraph;

    public w_2(d0.m_2 threads, a0.j_2 graphConfig, e0.g0_2 streamGraph) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.streamGraph = streamGraph;
    }
}
