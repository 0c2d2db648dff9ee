/*
 * The empty coroutine context under its short name: A hands on to EmptyCoroutineContext.
 */
package ag;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i {
    public static final h_2 A = new h_2(EmptyCoroutineContext.INSTANCE);
}
