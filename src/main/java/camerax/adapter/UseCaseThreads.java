/*
 * The threads of a CameraX camera: its use case scope, the camera executor and a dispatcher
 * running on it.
 */
package camerax.adapter;

public final class UseCaseThreads {
    public final ze.a_2 scope;
    public final java.util.concurrent.Executor executor;
    public final yg.x_2 dispatcher;

    public UseCaseThreads(ze.a_2 scope, java.util.concurrent.Executor executor, yg.x_2 dispatcher) {
        this.scope = scope;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
