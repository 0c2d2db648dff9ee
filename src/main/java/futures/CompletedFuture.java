/*
 * The future already completed with no value.
 */
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CompletedFuture {
    public static final ListenableFuture EMPTY = Futures.immediateFuture(null);

    private CompletedFuture() {
    }
}
