/*
 * A deferred value under its short name: kotlinx.coroutines.Deferred. H awaits it, the
 * continuation passed explicitly.
 */
package yg

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

interface h0_2 : Deferred<Any?> {
    fun H(continuation: Continuation<Any?>): Any? = (suspend { await() }).startCoroutineUninterceptedOrReturn(continuation)
}
