/*
 * A thread-context element of a coroutine context; hands on to
 * kotlinx.coroutines.ThreadContextElement.
 */
package yg;

import kotlinx.coroutines.ThreadContextElement;

public final class b2 extends ag.f_2 {
    public b2(ThreadContextElement element) {
        super(element);
    }
}
