/*
 * The SQL driver over Android's SQLite: opens the database with its schema (the Config and State
 * rows kept as JSON, and the log), execute runs one statement with the values its binder binds and
 * gives the number of rows it changed, readString gives the first column of a query's first row
 * (null when it gives none), and notifyListeners tells those listening to a table that it changed.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SqliteDriver {
    private final SQLiteOpenHelper helper;
    private final Map<String, List<Runnable>> listeners = new LinkedHashMap<>();

    public SqliteDriver(Context context, String name) {
        this.helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE Config(id INTEGER PRIMARY KEY, json TEXT NOT NULL)");
                db.execSQL("CREATE TABLE State(id INTEGER PRIMARY KEY, json TEXT NOT NULL)");
                db.execSQL("CREATE TABLE LogEntry(time INTEGER NOT NULL, message TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public QueryResult execute(int identifier, String sql, Function1<Object, Object> binder) {
        try (SQLiteStatement statement = helper.getWritableDatabase().compileStatement(sql)) {
            binder.invoke(statement);
            return new QueryResult(Long.valueOf(statement.executeUpdateDelete()));
        }
    }

    public String readString(String sql, String... args) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public synchronized void addListener(String table, Runnable listener) {
        listeners.computeIfAbsent(table, key -> new ArrayList<>()).add(listener);
    }

    public void notifyListeners(List<String> tables) {
        List<Runnable> notified = new ArrayList<>();
        synchronized (this) {
            for (String table : tables) {
                notified.addAll(listeners.getOrDefault(table, List.of()));
            }
        }
        for (Runnable listener : notified) {
            listener.run();
        }
    }
}
