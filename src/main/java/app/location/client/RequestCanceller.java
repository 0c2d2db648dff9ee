/*
 * The cancellation token source of a one-shot location request: signal is the token handed to the
 * client, and cancel() cancels it.
 */
package app.location.client;

import android.os.CancellationSignal;

public final class RequestCanceller {
    public final CancellationSignal signal = new CancellationSignal();

    public void cancel() {
        signal.cancel();
    }
}
