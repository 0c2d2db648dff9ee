/*
 * The update of the sessions data when the app comes to the foreground (kind 1): a new session
 * when one is due, and the background time cleared.
 */
package jc;

import kotlin.Unit;

public final class y0_2 extends cg.i implements kg.p_2 {
    private final a1_2 repository;
    private final int kind;
    private Object data;

    public y0_2(a1_2 repository, ag.c_2 continuation, int kind) {
        super(2, continuation);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public ag.c_2 k(ag.c_2 completion, Object value) {
        y0_2 update = new y0_2(repository, completion, kind);
        update.data = value;
        return update;
    }

    @Override
    public Object n(Object result) {
        app.codec.jc_2.b(result);
        g0_2 current = (g0_2) data;
        SessionDetails session = repository.e(current) ? repository.b.a(current.a) : null;
        return g0_2.a(current, session, null, null, session != null ? 4 : 5);
    }

    @Override
    public Object f(Object value, Object completion) {
        return ((y0_2) k((ag.c_2) completion, value)).n(Unit.INSTANCE);
    }
}
