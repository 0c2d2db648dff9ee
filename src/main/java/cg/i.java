/*
 * A suspend lambda under its short name: kotlin's SuspendLambda, with k standing for create
 * (continuation first) and n for invokeSuspend. Arguments and completions that kotlinx.coroutines
 * hands in are passed on as ag.c_2.
 */
package cg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i extends SuspendLambda implements ag.c_2 {
    public i(int arity, ag.c_2 completion) {
        super(arity, completion);
    }

    public abstract ag.c_2 k(ag.c_2 completion, Object value);

    public abstract Object n(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return k(ag.c_2.of(completion), value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return n(result);
    }
}
