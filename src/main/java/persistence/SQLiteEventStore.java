/*
 * The event store: a SQLite database of transport contexts, events with their payload chunks and
 * metadata, counts of dropped events per log source and the time of the last metrics upload.
 * Writes and reads run through StoreOperation bodies; the store also serves as the runtime's
 * guard, running an operation in one transaction.
 */
package persistence;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import app.events.PayloadEncoding;
import metrics.ChannelHandler;
import mapping.PriorityMapping;
import metrics.LogEventDroppedReason;
import metrics.MetricsSnapshot;
import runtime.TransportContext;
import sync.EventStoreOperation;
import sync.EventStoreWrapper;
import transport.store.StoreOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

public final class SQLiteEventStore extends SQLiteOpenHelper implements EventStoreHolder, EventStoreWrapper {
    public static final PayloadEncoding DEFAULT_ENCODING = new PayloadEncoding("proto");

    private static final String[] SCHEMA = {
        "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
            + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, extras TEXT)",
        "CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
            + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
            + " payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,"
            + " inline BOOLEAN NOT NULL, product_id INTEGER, pseudonymous_id TEXT,"
            + " experiment_ids_clear_blob BLOB, experiment_ids_encrypted_blob BLOB)",
        "CREATE TABLE event_payloads (event_id INTEGER NOT NULL, sequence_num INTEGER NOT NULL,"
            + " bytes BLOB NOT NULL, PRIMARY KEY (event_id, sequence_num))",
        "CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
            + " name TEXT NOT NULL, value TEXT NOT NULL)",
        "CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
            + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))",
        "CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)",
    };

    public final StoreLimits limits;
    public final WallClock clock;
    public final Supplier<String> namespaceProvider;

    public SQLiteEventStore(Context context, String name, StoreLimits limits, WallClock clock, Supplier<String> namespaceProvider) {
        super(context, name, null, 1);
        this.limits = limits;
        this.clock = clock;
        this.namespaceProvider = namespaceProvider;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        for (String statement : SCHEMA) {
            database.execSQL(statement);
        }
        database.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getTime()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Runs the body on the database in one transaction and gives what it returns. */
    public Object inTransaction(EventStoreCallback body) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = body.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Object runCriticalSection(EventStoreOperation operation) {
        return inTransaction(database -> operation.execute());
    }

    /** The row id of the context's transport_contexts row, or null when it has none. */
    public static Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        String priority = String.valueOf(PriorityMapping.toInt(context.priority));
        Cursor cursor = context.extras == null
            ? database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ? AND extras IS NULL",
                new String[]{context.backendName, priority}, null, null, null)
            : database.query("transport_contexts", new String[]{"_id"}, "backend_name = ? AND priority = ? AND extras = ?",
                new String[]{context.backendName, priority, Base64.encodeToString(context.extras, 0)}, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    public void recordLogEventDropped(long count, LogEventDroppedReason reason, String logSource) {
        getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason)"
            + " DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
            new Object[]{logSource, reason.getNumber(), count});
    }

    /** The events stored for the context, their payloads whole again. */
    public List<PersistedEvent> loadBatch(TransportContext context) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Long contextId = getTransportContextId(getDatabase(), context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = getDatabase().query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
            "payload_encoding", "payload", "code", "inline", "product_id", "pseudonymous_id", "experiment_ids_clear_blob",
            "experiment_ids_encrypted_blob"}, "context_id = ?", new String[]{contextId.toString()}, null, null, "_id");
        try {
            new StoreOperation(this, events, context, 3).apply(cursor);
        } finally {
            cursor.close();
        }
        return events;
    }

    /** The dropped-event counts per log source, the last upload time and the store's size. */
    public MetricsSnapshot loadClientMetrics() {
        Cursor cursor = getDatabase().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
        try {
            return (MetricsSnapshot) new StoreOperation(this, new HashMap<>(), new ChannelHandler(), 4).apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
