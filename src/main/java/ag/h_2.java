/*
 * A coroutine context; hands on to kotlin.coroutines.CoroutineContext. o adds another context's
 * elements, those of the other replacing any of the same key; C leaves out the element of a key (the
 * empty context is i.A) and u finds it (d_2.A stands for the interceptor's key).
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

    public h_2 o(h_2 other) {
        return new h_2(a.plus(other.a));
    }

    public h_2 C(Object key) {
        CoroutineContext rest = a.minusKey(key(key));
        return rest == EmptyCoroutineContext.INSTANCE ? i.A : new h_2(rest);
    }

    public h_2 u(Object key) {
        CoroutineContext.Element element = a.get(key(key));
        if (element == null) {
            return null;
        }
        return element instanceof ContinuationInterceptor ? new e((ContinuationInterceptor) element) : new f_2(element);
    }

    private static CoroutineContext.Key key(Object key) {
        return key == d_2.A ? ContinuationInterceptor.Key : (CoroutineContext.Key) key;
    }
}
