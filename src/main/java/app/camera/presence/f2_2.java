/*
 * Logs a new session through the sessions publisher.
 */
package app.camera.presence;

public final class f2_2 extends cg.i implements kg.p_2 {
    private final jc.p0_2 publisher;
    private final jc.SessionDetails session;

    public f2_2(jc.p0_2 publisher, jc.SessionDetails session, ag.c_2 continuation) {
        super(2, continuation);
        this.publisher = publisher;
        this.session = session;
    }

    @Override
    public ag.c_2 k(ag.c_2 completion, Object value) {
        return new f2_2(publisher, session, completion);
    }

    @Override
    public Object n(Object result) {
        app.codec.jc_2.b(result);
        publisher.logged.add(session);
        return wf.v_2.a;
    }

    @Override
    public Object f(Object value, Object completion) {
        return ((f2_2) k((ag.c_2) completion, value)).n(wf.v_2.a);
    }
}
