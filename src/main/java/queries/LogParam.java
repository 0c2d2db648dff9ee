/*
 * Binds a log row's time and message, in that order.
 */
package queries;

import android.database.sqlite.SQLiteProgram;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogParam implements Function1<Object, Object> {
    private final String message;
    private final long time;

    public LogParam(String message, long time) {
        this.message = message;
        this.time = time;
    }

    @Override
    public Object invoke(Object statement) {
        SQLiteProgram program = (SQLiteProgram) statement;
        program.bindLong(1, time);
        program.bindString(2, message);
        return Unit.INSTANCE;
    }
}
