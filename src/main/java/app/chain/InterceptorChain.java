/*
 * The interceptors an HttpEngine runs, in order.
 */
package app.chain;

import app.interceptor.Interceptor;

public final class InterceptorChain {
    public final Interceptor[] interceptors;

    public InterceptorChain(Interceptor[] interceptors) {
        this.interceptors = interceptors;
    }
}
