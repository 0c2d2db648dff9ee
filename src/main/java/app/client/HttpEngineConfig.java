/*
 * An HTTP engine's config (ktor's engine config): sslManager is the hook for secure connections
 * and requestConfig the hook for each request.
 */
package app.client;

import io.ktor.client.engine.HttpClientEngineConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpEngineConfig extends HttpClientEngineConfig {
    public Function1<Object, Unit> sslManager;
    public Function1<Object, Unit> requestConfig;
}
