/*
 * Runs work items one at a time: process takes the lock, runs the item and releases the lock.
 * While another item holds the lock, process suspends, and OwnerContinuation carries the item and
 * the lock until it resumes.
 */
package app.location;

import app.sync.LockHandle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Processor {
    public final LockHandle lock = new LockHandle();

    public final Object process(WorkItem item, Continuation<? super Unit> completion) {
        OwnerContinuation continuation;
        if (completion instanceof OwnerContinuation && (((OwnerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (OwnerContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new OwnerContinuation(this, completion);
        }
        LockHandle held;
        if (continuation.label == 0) {
            held = lock;
            continuation.item = item;
            continuation.lock = held;
            continuation.label = 1;
            Object locked = held.lock(null, continuation);
            if (locked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return locked;
            }
        } else {
            item = continuation.item;
            held = continuation.lock;
            ResultKt.throwOnFailure(continuation.result);
        }
        try {
            item.run();
        } finally {
            held.unlock(null);
        }
        return Unit.INSTANCE;
    }
}
