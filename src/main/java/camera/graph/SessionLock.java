/*
 * The session lock of a camera graph: the session mutex, the graph processor and the graph scope.
 */
package camera.graph;

import app.coroutine.SessionMutex;
import kotlinx.coroutines.CoroutineScope;

public final class SessionLock {
    public final SessionMutex sessionMutex;
    public final GraphProcessor graphProcessor;
    public final CoroutineScope scope;

    public SessionLock(SessionMutex sessionMutex, GraphProcessor graphProcessor, CoroutineScope scope) {
        this.sessionMutex = sessionMutex;
        this.graphProcessor = graphProcessor;
        this.scope = scope;
    }
}
