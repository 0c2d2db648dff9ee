/*
 * A coroutine context; hands on to kotlin.coroutines.CoroutineContext. o adds another context's
 * elements, those of the other replacing any of the same key; u gives the element of a key (a job
 * as yg.f1_2).
 */
package ag;

import kotlin.coroutines.CoroutineContext;

public class h_2 {
    public final CoroutineContext a;

    public h_2(CoroutineContext a) {
        this.a = a;
    }

    public Object u(CoroutineContext.Key key) {
        CoroutineContext.Element element = a.get(key);
        return element instanceof kotlinx.coroutines.Job ? new yg.f1_2((kotlinx.coroutines.Job) element) : element;
    }

    public h_2 o(h_2 other) {
        return new h_2(a.plus(other.a));
    }
}
