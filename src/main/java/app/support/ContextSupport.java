/*
 * Coroutine context helpers: combine gives the context with the other's elements added, those of
 * the other replacing any of the same key.
 */
package app.support;

import kotlin.coroutines.CoroutineContext;

public final class ContextSupport {
    private ContextSupport() {
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
