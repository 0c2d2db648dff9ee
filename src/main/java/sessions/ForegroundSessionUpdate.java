/*
 * The update of the sessions data when the app comes to the foreground (kind 1): a new session
 * when one is due, and the background time cleared.
 */
package sessions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ForegroundSessionUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    private final SharedSessionRepository repository;
    private final int kind;
    private Object data;

    public ForegroundSessionUpdate(SharedSessionRepository repository, Continuation continuation, int kind) {
        super(2, continuation);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ForegroundSessionUpdate update = new ForegroundSessionUpdate(repository, completion, kind);
        update.data = value;
        return update;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SessionData current = (SessionData) data;
        SessionDetails session = repository.shouldStartNewSession(current) ? repository.generator.generateNewSession(current.session) : null;
        return SessionData.copyOf(current, session, null, null, session != null ? 4 : 5);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((ForegroundSessionUpdate) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
