/*
 * Binds one JSON text as the statement's only value; kind 0 for the Config row, 1 for the State
 * row.
 */
package queries;

import android.database.sqlite.SQLiteProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringParam implements Function1<Object, Object> {
    private final String json;
    private final int kind;

    public StringParam(String json, int kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        ((SQLiteProgram) statement).bindString(1, json);
        return Unit.INSTANCE;
    }
}
