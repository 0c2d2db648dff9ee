/*
 * The capture session factory of Android M: mode 0 opens regular sessions, mode 1 constrained
 * high-speed ones.
 */
package app.camera.presence;

public final class u_2 implements l2_2 {
    public final d0.m_2 threads;
    public final e0.g0_2 streamGraph;
    public final a0.j_2 graphConfig;
    public final int mode;

    public u_2(d0.m_2 threads, e0.g0_2 streamGraph, a0.j_2 graphConfig, int mode) {
        this.threads = threads;
        this.streamGraph = streamGraph;
        this.graphConfig = graphConfig;
        this.mode = mode;
    }
}
