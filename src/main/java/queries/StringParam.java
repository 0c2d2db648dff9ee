/*
 * Binds one JSON text as the statement's only value; kind 0 for the Config row, 1 for the State
 * row.
 */
package queries;

import android.database.sqlite.SQLiteProgram;

import kotlin.Unit;

public final class StringParam implements kg.l_2 {
    private final String json;
    private final int kind;

    public StringParam(String json, int kind) {
        this.json = json;
        this.kind = kind;
    }

    @Override
    public Object c(Object statement) {
        ((SQLiteProgram) statement).bindString(1, json);
        return Unit.INSTANCE;
    }
}
