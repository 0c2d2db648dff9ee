/*
 * A suspend lambda whose state machine is written out by hand in Kotlin: kotlin's SuspendLambda,
 * with invokeSuspendRaw standing for invokeSuspend, given the result as the runtime passes it (the
 * value, or the failure, which throwOnFailure throws), since Kotlin can only override invokeSuspend
 * with a Result. It is also the explicit continuation that the state machine hands to the calls it
 * makes. SuspendLambda and Result's failure are internal to kotlin-stdlib, hence the suppressions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class StateMachineLambda(arity: Int, completion: Continuation<*>?) :
    SuspendLambda(arity, completion as Continuation<Any?>?), ExplicitContinuation {
    abstract fun invokeSuspendRaw(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.value)

    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
