/*
 * The session lock of a camera graph: the session mutex, the graph processor and the graph scope.
 */
package camera.graph;

import app.coroutine.SessionMutex;

public final class SessionLock {
    public final SessionMutex sessionMutex;
    public final GraphProcessor graphProcessor;
    public final yg.b0_2 scope;

    public SessionLock(SessionMutex sessionMutex, GraphProcessor graphProcessor, yg.b0_2 scope) {
        this.sessionMutex = sessionMutex;
        this.graphProcessor = graphProcessor;
        this.scope = scope;
    }
}
