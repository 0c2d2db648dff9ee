/*
 * Flow operators under their short name: l takes the first value of a flow, the continuation
 * passed explicitly.
 */
package bh

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object o0 {
    @JvmStatic
    fun l(flow: Flow<Any?>, continuation: ag.c_2): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)
}
