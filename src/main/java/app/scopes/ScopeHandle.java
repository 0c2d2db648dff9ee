/*
 * A coroutine scope over a context, as CoroutineHelpers.scopeOf makes it.
 */
package app.scopes;

import kotlin.coroutines.CoroutineContext;

public final class ScopeHandle implements yg.b0_2 {
    private final CoroutineContext context;

    public ScopeHandle(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
