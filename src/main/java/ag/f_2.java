/*
 * One element of a coroutine context; hands on to kotlin.coroutines.CoroutineContext.Element.
 */
package ag;

import kotlin.coroutines.CoroutineContext;

public class f_2 extends h_2 {
    public f_2(CoroutineContext.Element element) {
        super(element);
    }

    public CoroutineContext.Key getKey() {
        return ((CoroutineContext.Element) a).getKey();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
