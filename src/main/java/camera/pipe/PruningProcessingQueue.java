/*
 * A pruning processing queue (tag "PruningProcessingQueue"): items sent to its channel e are
 * drained into the pending deque f, pruned by a, then handed one by one to the processor c.
 */
package camera.pipe;

import java.util.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public final class PruningProcessingQueue {
    public final Object a;
    public final Object c;
    public final Object e;
    public final Object f;

    public PruningProcessingQueue(Function1<Object, Object> prune, Function2<Object, Object, Object> processor, Channel<Object> channel) {
        this.a = prune;
        this.c = processor;
        this.e = channel;
        this.f = new ArrayDeque();
    }
}
