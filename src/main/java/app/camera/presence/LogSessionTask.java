/*
 * Logs a new session through the sessions publisher.
 */
package app.camera.presence;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import sessions.SessionDetails;
import sessions.SessionPublisher;

public final class LogSessionTask extends cg.i implements kg.p_2 {
    private final SessionPublisher publisher;
    private final SessionDetails session;

    public LogSessionTask(SessionPublisher publisher, SessionDetails session, Continuation continuation) {
        super(2, continuation);
        this.publisher = publisher;
        this.session = session;
    }

    @Override
    public Continuation k(Continuation completion, Object value) {
        return new LogSessionTask(publisher, session, completion);
    }

    @Override
    public Object n(Object result) {
        ResultKt.throwOnFailure(result);
        publisher.logged.add(session);
        return Unit.INSTANCE;
    }

    @Override
    public Object f(Object value, Object completion) {
        return ((LogSessionTask) k((Continuation) completion, value)).n(Unit.INSTANCE);
    }
}
