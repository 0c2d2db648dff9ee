/*
 * A coroutine context; hands on to kotlin.coroutines.CoroutineContext.
 */
package ag;

import kotlin.coroutines.CoroutineContext;

public class h_2 {
    public final CoroutineContext a;

    public h_2(CoroutineContext a) {
        this.a = a;
    }
}
