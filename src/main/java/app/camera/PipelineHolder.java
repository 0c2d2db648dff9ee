/*
 * The camera pipeline's thread, its executor and the resources its teardown releases.
 */
package app.camera;

import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lazy.LazyValue;
import app.pipe.CameraHandle;
import app.presence.PresenterState;
import app.routing.CameraFlowSource;

public class PipelineHolder {
    public final Resources resources;
    public final HandlerThread thread;
    public final Executor executor;

    public PipelineHolder(Resources resources, HandlerThread thread, Executor executor) {
        this.resources = resources;
        this.thread = thread;
        this.executor = executor;
    }

    /**
     * The lazily made camera handle (a), the presenter (e), the camera ID flow (f) and the flag
     * set once they are released (j).
     */
    public static final class Resources {
        public final LazyValue<CameraHandle> a;
        public final PresenterState e;
        public final CameraFlowSource f;
        public final AtomicBoolean j = new AtomicBoolean();

        public Resources(LazyValue<CameraHandle> a, PresenterState e, CameraFlowSource f) {
            this.a = a;
            this.e = e;
            this.f = f;
        }
    }
}
