/*
 * The store client the container opens over its engine, without a backoff, with room for 20
 * cached statements: the HostContext the client holders are built on, its SQL driver opened in the
 * engine's context on the app's tracking database, so the stored Config, state and log outlive the
 * container.
 */
package app.api;

import app.client.Backoff;
import app.engine.HttpEngine;
import app.host.HostContext;

import storage.SqliteDriver;

public final class ApiClient extends HostContext {
    public static final String DATABASE = "tracking.db";

    public final HttpEngine engine;
    public final Backoff backoff;
    public final int cacheSize;

    public ApiClient(HttpEngine engine, Backoff backoff, int cacheSize) {
        super(new SqliteDriver(engine.context, DATABASE));
        this.engine = engine;
        this.backoff = backoff;
        this.cacheSize = cacheSize;
    }
}
