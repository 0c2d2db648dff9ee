/*
 * Completion handlers chosen by kind. 6: when a 3A update of the control finishes, the requests
 * that waited for it leave the control's list and complete, or fail with the update's failure.
 */
package ke;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

public final class d_2 implements kg.l_2 {
    private final int kind;
    private final List<CompletableDeferred<Object>> requests;
    private final x.r1_2 control;

    public d_2(int kind, List requests, x.r1_2 control) {
        this.kind = kind;
        this.requests = requests;
        this.control = control;
    }

    @Override
    public Object c(Object cause) {
        synchronized (control.d) {
            control.f.removeAll(requests);
        }
        for (CompletableDeferred<Object> request : requests) {
            if (cause == null) {
                request.complete(wf.v_2.a);
            } else {
                request.completeExceptionally((Throwable) cause);
            }
        }
        return wf.v_2.a;
    }
}
