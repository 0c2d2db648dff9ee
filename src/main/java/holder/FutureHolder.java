/*
 * Holds the future or the pending result that was handed to it last.
 */
package holder;

import com.google.common.util.concurrent.ListenableFuture;

import pending.PendingResult;

public final class FutureHolder {
    public ListenableFuture<?> future;
    public PendingResult<?> pendingResult;

    public void onFuture(ListenableFuture<?> future) {
        this.future = future;
    }

    public void onPendingResult(PendingResult<?> pendingResult) {
        this.pendingResult = pendingResult;
    }
}
