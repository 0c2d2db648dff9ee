/*
 * The engine an ApiClient runs on: the app's context and its interceptor chain.
 */
package app.engine;

import android.content.Context;

import app.chain.InterceptorChain;

public final class HttpEngine {
    public final Context context;
    public final InterceptorChain chain;

    public HttpEngine(Context context, InterceptorChain chain) {
        this.context = context;
        this.chain = chain;
    }
}
