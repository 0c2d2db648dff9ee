/*
 * A suspend lambda under its short name: kotlin's SuspendLambda, with k standing for create
 * (continuation first) and n for invokeSuspend (given the result as the runtime passes it: the
 * value, or the failure). SuspendLambda is internal to kotlin-stdlib, hence the suppressions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package cg

import app.coroutines.ExplicitContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion), ExplicitContinuation {
    abstract fun k(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun n(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        k(completion as Continuation<Any?>, value) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = n(result.value)
}
