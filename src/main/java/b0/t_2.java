/*
 * The capture session factory of Android N.
 */
package b0;

public final class t_2 implements app.camera.presence.l2_2 {
    public final e0.g0_2 streamGraph;
    public final d0.m_2 threads;

    public t_2(e0.g0_2 streamGraph, d0.m_2 threads) {
        this.streamGraph = streamGraph;
        this.threads = threads;
    }
}
