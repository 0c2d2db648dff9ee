/*
 * A pruning processing queue (tag "PruningProcessingQueue"): items sent to its channel are
 * drained into the pending deque, pruned by prune, then handed one by one to the processor.
 */
package camera.pipe;

import java.util.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

public final class PruningProcessingQueue {
    public final Object prune;
    public final Object processor;
    public final Object channel;
    public final Object pending;

    public PruningProcessingQueue(Function1<Object, Object> prune, Function2<Object, Object, Object> processor, Channel<Object> channel) {
        this.prune = prune;
        this.processor = processor;
        this.channel = channel;
        this.pending = new ArrayDeque();
    }
}
