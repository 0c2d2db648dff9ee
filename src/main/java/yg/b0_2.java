/*
 * A coroutine scope; one with kotlinx.coroutines.CoroutineScope. e gives its context.
 */
package yg;

import kotlinx.coroutines.CoroutineScope;

public interface b0_2 extends CoroutineScope {
    default ag.h_2 e() {
        return new ag.h_2(getCoroutineContext());
    }
}
