/*
 * Small functions chosen by kind: 13 and 14 log that activity transitions or activity updates were
 * registered; 23 names the Config table and 25 the LogEntry table to the function it is given, for
 * the change notice after a write.
 */
package app.inject;

import app.functions.Function1;
import app.location.Logger2;

import kotlin.Unit;

public final class LambdaCase implements Function1 {
    private final int kind;

    public LambdaCase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 23:
                ((kotlin.jvm.functions.Function1) value).invoke("Config");
                break;
            case 25:
                ((kotlin.jvm.functions.Function1) value).invoke("LogEntry");
                break;
            default:
                Logger2.log(kind == 13 ? "Activity transitions registered" : "Activity updates registered");
                break;
        }
        return Unit.INSTANCE;
    }
}
