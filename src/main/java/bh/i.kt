/*
 * A flow under its short name, handing on to a kotlinx.coroutines Flow: a collects it into the
 * collector, the continuation passed explicitly.
 */
package bh

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class i(flow: Flow<Any?>) : Flow<Any?> by flow {
    fun a(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
}
