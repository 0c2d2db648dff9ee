/*
 * A coroutine's name as a context element; hands on to kotlinx.coroutines.CoroutineName.
 */
package yg;

import kotlinx.coroutines.CoroutineName;

public final class a0_2 extends ag.h_2 {
    public a0_2(String name) {
        super(new CoroutineName(name));
    }
}
