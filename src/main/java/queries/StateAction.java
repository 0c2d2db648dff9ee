/*
 * Names the tables a State write changed: kind 2, the State table.
 */
package queries;

import kotlin.Unit;

public final class StateAction implements app.functions.Function1 {
    private final int kind;

    public StateAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object emit) {
        ((kotlin.jvm.functions.Function1) emit).invoke("State");
        return Unit.INSTANCE;
    }
}
