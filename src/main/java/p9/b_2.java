/*
 * The cancellation token source of a one-shot location request: a holds the token handed to the
 * client, and a() cancels it.
 */
package p9;

import android.os.CancellationSignal;

public final class b_2 {
    public final CancellationSignal a = new CancellationSignal();

    public void a() {
        a.cancel();
    }
}
