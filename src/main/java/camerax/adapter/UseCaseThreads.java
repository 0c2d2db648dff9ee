/*
 * The threads of a CameraX camera: its use case scope, the camera executor and a dispatcher
 * running on it.
 */
package camerax.adapter;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UseCaseThreads {
    public final CoroutineScope scope;
    public final java.util.concurrent.Executor executor;
    public final CoroutineDispatcher dispatcher;

    public UseCaseThreads(CoroutineScope scope, java.util.concurrent.Executor executor, CoroutineDispatcher dispatcher) {
        this.scope = scope;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
