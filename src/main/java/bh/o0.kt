/*
 * Flow operators under their short name: l takes the first value of a flow, the continuation
 * passed explicitly.
 */
package bh

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object o0 {
    @JvmStatic
    fun l(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)
}
