/*
 * The graph processor of a camera graph: submits its requests and hands their results to the 3A
 * listener and the graph's listeners.
 */
package e0;

public final class w_2 {
    public final d0.m_2 threads;
    public final a0.o_2 graphId;
    public final a0.j_2 graphConfig;
    public final e0.z_2 listener3A;
    public final java.util.List listeners;
    public final app.camera.presence.p1_2 errorListener;

    public w_2(d0.m_2 threads, a0.o_2 graphId, a0.j_2 graphConfig, e0.z_2 listener3A, java.util.List listeners, app.camera.presence.p1_2 errorListener) {
        this.threads = threads;
        this.graphId = graphId;
        this.graphConfig = graphConfig;
        this.listener3A = listener3A;
        this.listeners = listeners;
        this.errorListener = errorListener;
    }
}
