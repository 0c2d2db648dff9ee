/*
 * A coroutine scope over a context, as yg.e0_2.c makes it.
 */
package ze;

import kotlin.coroutines.CoroutineContext;

public final class a_2 implements yg.b0_2 {
    private final CoroutineContext context;

    public a_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
