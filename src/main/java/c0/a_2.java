/*
 * A pruning processing queue (tag "PruningProcessingQueue"): items sent to its channel e are
 * drained into the pending deque f, pruned by a, then handed one by one to the processor c.
 */
package c0;

public final class a_2 {
    public final Object a;
    public final Object c;
    public final Object e;
    public final Object f;

    public a_2(kg.l_2 prune, kg.p_2 processor, ah.i channel) {
        this.a = prune;
        this.c = processor;
        this.e = channel;
        this.f = new xf.h_2();
    }
}
