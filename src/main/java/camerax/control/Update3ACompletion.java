/*
 * Completion handlers chosen by kind. 6: when a 3A update of the control finishes, the requests
 * that waited for it leave the control's list and complete, or fail with the update's failure.
 */
package camerax.control;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class Update3ACompletion implements Function1<Throwable, Unit> {
    private final int kind;
    private final List<CompletableDeferred<Object>> requests;
    private final FlashControl control;

    public Update3ACompletion(int kind, List requests, FlashControl control) {
        this.kind = kind;
        this.requests = requests;
        this.control = control;
    }

    @Override
    public Unit invoke(Throwable cause) {
        synchronized (control.lock) {
            control.pendingRequests.removeAll(requests);
        }
        for (CompletableDeferred<Object> request : requests) {
            if (cause == null) {
                request.complete(Unit.INSTANCE);
            } else {
                request.completeExceptionally(cause);
            }
        }
        return Unit.INSTANCE;
    }
}
