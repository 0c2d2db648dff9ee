/*
 * A coroutine context; hands on to kotlin.coroutines.CoroutineContext. o adds another context's
 * elements, those of the other replacing any of the same key.
 */
package ag;

import kotlin.coroutines.CoroutineContext;

public class h_2 {
    public final CoroutineContext a;

    public h_2(CoroutineContext a) {
        this.a = a;
    }

    public h_2 o(h_2 other) {
        return new h_2(a.plus(other.a));
    }
}
