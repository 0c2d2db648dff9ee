/*
 * The cancellation token source of a one-shot location request: a holds the token handed to the
 * client, and a() cancels it.
 */
package app.location.client;

import android.os.CancellationSignal;

public final class RequestCanceller {
    public final CancellationSignal a = new CancellationSignal();

    public void a() {
        a.cancel();
    }
}
