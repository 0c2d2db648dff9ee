/*
 * The frame graph of a camera graph: its frames under the session mutex, through the graph
 * processor, in the graph scope.
 */
package camera.graph;

import app.coroutine.SessionMutex;
import kotlinx.coroutines.CoroutineScope;

public final class FrameGraph {
    public final SessionMutex sessionMutex;
    public final GraphProcessor graphProcessor;
    public final CoroutineScope scope;

    public FrameGraph(SessionMutex sessionMutex, GraphProcessor graphProcessor, CoroutineScope scope) {
        this.sessionMutex = sessionMutex;
        this.graphProcessor = graphProcessor;
        this.scope = scope;
    }
}
