/*
 * Log upkeep run after a log row is written (kind 2): keeps the newest thousand rows of the
 * LogEntry table, deleting the older ones, and announces the change.
 */
package app.location;

import android.database.sqlite.SQLiteProgram;

import app.refs.ValueHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogTrimTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final long KEPT_ROWS = 1000;

    private final logging.LogRepository sink;
    private final int kind;

    public LogTrimTask(ValueHolder sink, Continuation continuation, int kind) {
        super(2, continuation);
        this.sink = (logging.LogRepository) sink;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LogTrimTask(sink, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        storage.StoreBase store = sink.logStore;
        store.driver.execute(0, "DELETE FROM LogEntry WHERE rowid NOT IN (SELECT rowid FROM LogEntry ORDER BY time DESC LIMIT ?)", statement -> {
            ((SQLiteProgram) statement).bindLong(1, KEPT_ROWS);
            return Unit.INSTANCE;
        });
        store.notifyChange(new app.inject.LambdaCase(25));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LogTrimTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
