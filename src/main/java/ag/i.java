/*
 * The empty coroutine context (kotlin.coroutines.EmptyCoroutineContext); A is its one instance.
 */
package ag;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i extends h_2 {
    public static final i A = new i();

    private i() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
