/*
 * A continuation interceptor as a context element; hands on to
 * kotlin.coroutines.ContinuationInterceptor.
 */
package ag;

import kotlin.coroutines.ContinuationInterceptor;

public final class e extends f_2 {
    public e(ContinuationInterceptor interceptor) {
        super(interceptor);
    }
}
