/*
 * The camera pipeline: the registry of entries its users own, its scheduler's handler and camera
 * executor, and its life state with the shutdown future, changed under its lock.
 */
package camera;

import android.os.Handler;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import registry.ListenerRegistry;

public class PipelineHolder {
    public final ListenerRegistry registry = new ListenerRegistry();
    public final Object lock = new Object();
    public final Handler handler;
    public final Executor executor;
    public InitState state = InitState.UNINITIALIZED;
    public ListenableFuture shutdownFuture;

    public PipelineHolder(Handler handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
    }

    /** Stops an executor service from taking more work; other executors are left as they are. */
    public static void shutdownExecutor(Executor executor) {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }
}
