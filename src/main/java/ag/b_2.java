/*
 * A context of a left part and one element after it; hands on to kotlin.coroutines.CombinedContext.
 */
package ag;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;

public final class b_2 extends h_2 {
    public b_2(h_2 element, h_2 left) {
        super(new CombinedContext(left.a, (CoroutineContext.Element) element.a));
    }
}
