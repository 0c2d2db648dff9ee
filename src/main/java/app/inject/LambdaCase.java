/*
 * Small callbacks chosen by kind: 13 and 14 log that activity transitions or activity updates were
 * registered.
 */
package app.inject;

import app.functions.Function1;

import app.location.Logger2;

public final class LambdaCase implements Function1 {
    private final int kind;

    public LambdaCase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Logger2.log(kind == 13 ? "Activity transitions registered" : "Activity updates registered");
        return kotlin.Unit.INSTANCE;
    }
}
