/*
 * The threads of the camera pipe: h the context its work runs in, g the executor of that context's
 * dispatcher (j gives it lazily), a the handler of the camera thread, started on first use.
 */
package camera.pipe;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class PipeThreads {
    public final CoroutineContext h;
    public final Executor g;
    public final Lazy j;
    private final Lazy handler;

    public PipeThreads(CoroutineContext h) {
        this.h = h;
        this.g = ExecutorsKt.asExecutor((CoroutineDispatcher) h.get(ContinuationInterceptor.Key));
        this.j = LazyKt.lazy(() -> g);
        this.handler = LazyKt.lazy(() -> {
            HandlerThread thread = new HandlerThread("CXCP-Camera2Handler");
            thread.start();
            return new Handler(thread.getLooper());
        });
    }

    public Handler a() {
        return (Handler) handler.getValue();
    }
}
