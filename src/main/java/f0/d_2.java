/*
 * The session lock of a camera graph: the session mutex, the graph processor and the graph scope.
 */
package f0;

public final class d_2 {
    public final app.coroutine.x_2 sessionMutex;
    public final e0.w_2 graphProcessor;
    public final yg.b0_2 scope;

    public d_2(app.coroutine.x_2 sessionMutex, e0.w_2 graphProcessor, yg.b0_2 scope) {
        this.sessionMutex = sessionMutex;
        this.graphProcessor = graphProcessor;
        this.scope = scope;
    }
}
