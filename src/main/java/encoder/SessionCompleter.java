/*
 * The end of a video encoder session: fail ends it at once without a result, cancelling its
 * future so those waiting on the session stop waiting.
 */
package encoder;

import com.google.common.util.concurrent.SettableFuture;

public final class SessionCompleter {
    public final SettableFuture<Object> future = SettableFuture.create();

    public void fail() {
        future.cancel(false);
    }
}
