/*
 * Binds a log row's time and message, in that order.
 */
package queries;

import android.database.sqlite.SQLiteProgram;

import kotlin.Unit;

public final class LogParam implements kg.l_2 {
    private final String message;
    private final long time;

    public LogParam(String message, long time) {
        this.message = message;
        this.time = time;
    }

    @Override
    public Object c(Object statement) {
        SQLiteProgram program = (SQLiteProgram) statement;
        program.bindLong(1, time);
        program.bindString(2, message);
        return Unit.INSTANCE;
    }
}
