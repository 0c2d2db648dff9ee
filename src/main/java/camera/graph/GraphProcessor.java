/*
 * The graph processor of a camera graph: submits its requests and hands their results to the 3A
 * listener and the graph's listeners.
 */
package camera.graph;

import app.camera.presence.CameraErrorListener;

import camera.pipe.PipeThreads;

public final class GraphProcessor {
    public final PipeThreads threads;
    public final CameraGraphId graphId;
    public final CameraGraphConfig graphConfig;
    public final Listener3A listener3A;
    public final java.util.List listeners;
    public final CameraErrorListener errorListener;

    public GraphProcessor(PipeThreads threads, CameraGraphId graphId, CameraGraphConfig graphConfig, Listener3A listener3A, java.util.List listeners, CameraErrorListener errorListener) {
        this.threads = threads;
        this.graphId = graphId;
        this.graphConfig = graphConfig;
        this.listener3A = listener3A;
        this.listeners = listeners;
        this.errorListener = errorListener;
    }
}
