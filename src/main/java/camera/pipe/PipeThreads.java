/*
 * The threads of the camera pipe: coroutineContext the context its work runs in, executor the
 * executor of that context's dispatcher (lazyExecutor gives it lazily), handler() the handler of
 * the camera thread, started on first use.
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
    public final CoroutineContext coroutineContext;
    public final Executor executor;
    public final Lazy lazyExecutor;
    private final Lazy handler;

    public PipeThreads(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
        this.executor = ExecutorsKt.asExecutor((CoroutineDispatcher) coroutineContext.get(ContinuationInterceptor.Key));
        this.lazyExecutor = LazyKt.lazy(() -> executor);
        this.handler = LazyKt.lazy(() -> {
            HandlerThread thread = new HandlerThread("CXCP-Camera2Handler");
            thread.start();
            return new Handler(thread.getLooper());
        });
    }

    public Handler handler() {
        return (Handler) handler.getValue();
    }
}
