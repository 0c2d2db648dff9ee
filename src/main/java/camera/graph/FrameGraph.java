/*
 * The frame graph of a camera graph: its frames under the session mutex, through the graph
 * processor, in the graph scope.
 */
package camera.graph;

import app.coroutine.SessionMutex;

public final class FrameGraph {
    public final SessionMutex sessionMutex;
    public final GraphProcessor graphProcessor;
    public final yg.b0_2 scope;

    public FrameGraph(SessionMutex sessionMutex, GraphProcessor graphProcessor, yg.b0_2 scope) {
        this.sessionMutex = sessionMutex;
        this.graphProcessor = graphProcessor;
        this.scope = scope;
    }
}
