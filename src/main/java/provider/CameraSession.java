/*
 * The app's camera provider: the camera pipeline it was configured with (null until then), the
 * futures of its start and shutdown, the use cases it knows and the bindings made through it.
 */
package provider;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import checks.Checks;
import common.Threads;

public class CameraSession {
    public final Object lock = new Object();
    public Object pipeline;
    public Context context;
    public ListenableFuture pendingInit;
    public ListenableFuture shutdownFuture;
    public final Map useCases = new HashMap();
    public final Set bindings = new HashSet();

    public boolean isInitialized() {
        return pipeline != null;
    }

    public void configure(Object pipeline, Context context) {
        this.pipeline = pipeline;
        this.context = context;
    }

    /** Unbinds every binding; only on the main thread. */
    public void unbindAll() {
        Checks.checkState("Not in application's main thread", Threads.isMainThread());
        bindings.clear();
    }
}
