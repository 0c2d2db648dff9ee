/*
 * A pruning processing queue (tag "PruningProcessingQueue"): items sent to its channel are
 * drained into the pending deque, pruned by prune, then handed one by one to the processor.
 */
package camera.pipe;

import java.util.ArrayDeque;

public final class PruningProcessingQueue {
    public final Object prune;
    public final Object processor;
    public final Object channel;
    public final Object pending;

    public PruningProcessingQueue(kg.l_2 prune, kg.p_2 processor, ah.i channel) {
        this.prune = prune;
        this.processor = processor;
        this.channel = channel;
        this.pending = new ArrayDeque();
    }
}
