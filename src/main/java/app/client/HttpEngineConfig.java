/*
 * An HTTP engine's config: a is the hook for secure connections and b the hook for each request.
 */
package app.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpEngineConfig {
    public Function1<Object, Unit> a;
    public Function1<Object, Unit> b;
}
