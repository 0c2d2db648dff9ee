/*
 * The camera pipeline: the registry of entries its users own, its scheduler thread and that
 * thread's handler, its camera executor, its life state with the shutdown future (changed under
 * its lock), and the resources its teardown releases.
 */
package app.camera;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lazy.LazyValue;
import app.pipe.CameraHandle;
import app.presence.PresenterState;
import app.routing.CameraFlowSource;
import camera.InitState;
import registry.ListenerRegistry;

public class PipelineHolder {
    public final ListenerRegistry registry = new ListenerRegistry();
    public final Object lock = new Object();
    public final Resources resources;
    public final HandlerThread thread;
    public final Handler handler;
    public final Executor executor;
    public InitState state = InitState.UNINITIALIZED;
    public ListenableFuture shutdownFuture;

    public PipelineHolder(Resources resources, HandlerThread thread, Handler handler, Executor executor) {
        this.resources = resources;
        this.thread = thread;
        this.handler = handler;
        this.executor = executor;
    }

    /** Stops an executor service from taking more work; other executors are left as they are. */
    public static void shutdownExecutor(Executor executor) {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }

    /**
     * The lazily made camera handle, the presenter, the camera ID flow and the flag set once they
     * are released.
     */
    public static final class Resources {
        public final LazyValue<CameraHandle> cameraHandle;
        public final PresenterState presenter;
        public final CameraFlowSource cameraIdFlow;
        public final AtomicBoolean released = new AtomicBoolean();

        public Resources(LazyValue<CameraHandle> cameraHandle, PresenterState presenter, CameraFlowSource cameraIdFlow) {
            this.cameraHandle = cameraHandle;
            this.presenter = presenter;
            this.cameraIdFlow = cameraIdFlow;
        }
    }
}
