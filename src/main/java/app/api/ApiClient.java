/*
 * The store client the container opens over its engine, without a backoff, with room for 20
 * cached statements; the client holders are built on it (it is their HostContext).
 */
package app.api;

import app.client.Backoff;

import app.engine.HttpEngine;

import app.host.HostContext;

public final class ApiClient extends HostContext {
    public final HttpEngine engine;
    public final Backoff backoff;
    public final int cacheSize;

    public ApiClient(HttpEngine engine, Backoff backoff, int cacheSize) {
        this.engine = engine;
        this.backoff = backoff;
        this.cacheSize = cacheSize;
    }
}
