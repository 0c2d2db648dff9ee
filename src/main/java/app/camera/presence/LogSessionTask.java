/*
 * Logs a new session through the sessions publisher.
 */
package app.camera.presence;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sessions.SessionDetails;
import sessions.SessionPublisher;

/**
 * A two-argument suspend lambda that, when run, adds session to publisher.logged; publisher and
 * session are fixed at construction and copied into every new instance made by create.
 */
public final class LogSessionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SessionPublisher publisher;
    private final SessionDetails session;

    public LogSessionTask(SessionPublisher publisher, SessionDetails session, Continuation continuation) {
        super(2, continuation);
        this.publisher = publisher;
        this.session = session;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LogSessionTask(publisher, session, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the result it resumes with holds a failure, so nothing is logged in that
        // case.
        ResultKt.throwOnFailure(result);
        publisher.logged.add(session);
        // The body has no suspension point, so it finishes with Unit right after the one add.
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Makes a fresh task through create and runs its body at once, with Unit as the incoming
        // result.
        return ((LogSessionTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
