/*
 * A coroutine dispatcher as a context element; hands on to kotlinx.coroutines.CoroutineDispatcher.
 */
package yg;

import kotlinx.coroutines.CoroutineDispatcher;

public final class x_2 extends ag.h_2 {
    public x_2(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
