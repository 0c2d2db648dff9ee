/*
 * A coroutine context; hands on to kotlin.coroutines.CoroutineContext. o adds another context's
 * elements, those of the other replacing any of the same key; u gives the element of a key (a job
 * as yg.f1_2, the interceptor as e for d_2.A, which stands for its key) and C leaves it out (the
 * empty context is i.A).
 */
package ag;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class h_2 {
    public final CoroutineContext a;

    public h_2(CoroutineContext a) {
        this.a = a;
    }

    public Object u(Object key) {
        CoroutineContext.Element element = a.get(key(key));
        if (key == d_2.A) {
            return element == null ? null : new e((ContinuationInterceptor) element);
        }
        return element instanceof kotlinx.coroutines.Job ? new yg.f1_2((kotlinx.coroutines.Job) element) : element;
    }

    public h_2 o(h_2 other) {
        return new h_2(a.plus(other.a));
    }

    public h_2 C(Object key) {
        CoroutineContext rest = a.minusKey(key(key));
        return rest == EmptyCoroutineContext.INSTANCE ? i.A : new h_2(rest);
    }

    private static CoroutineContext.Key key(Object key) {
        return key == d_2.A ? ContinuationInterceptor.Key : (CoroutineContext.Key) key;
    }
}
