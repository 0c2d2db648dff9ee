/*
 * Keeps the suspended state of Processor.process between resumptions: the current work item, a
 * lock handle, an int, the last result and the step label.
 */
package app.location;

import app.sync.LockHandle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public WorkItem item;
    public LockHandle lock;
    public int I$0;
    public Object result;
    public int label;
    public final Processor processor;

    public OwnerContinuation(Processor processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    // Stores the result, flags the continuation as resumed and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // process receives null for its first argument because the work item is carried in item
        // rather than passed in again.
        return this.processor.process(null, this);
    }
}
