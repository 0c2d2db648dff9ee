/*
 * The app's one transport client: initialize builds the transport runtime over the SQLite event
 * store on first use, and newFactory hands out the transports of a backend through it.
 */
package app.transport;

import android.content.Context;

import java.util.concurrent.Executors;

import app.backend.TransportBackend;
import backends.EventClient;
import persistence.SQLiteEventStore;
import persistence.StoreLimits;
import persistence.WallClock;
import transport.store.TransportRuntime;
import work.ClockProvider;

public final class TransportClient {
    public static TransportClient instance;

    public final TransportRuntime runtime;

    private TransportClient(TransportRuntime runtime) {
        this.runtime = runtime;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            SQLiteEventStore store = new SQLiteEventStore(app, "transport_events.db", StoreLimits.DEFAULT, new WallClock(), app::getPackageName);
            instance = new TransportClient(new TransportRuntime(Executors.newSingleThreadExecutor(), new EventClient(), new ClockProvider(app), store, store));
        }
    }

    public static TransportClient getInstance() {
        return instance;
    }

    public TransportFactory newFactory(TransportBackend backend) {
        return new TransportFactory(runtime, backend);
    }
}
