/*
 * A flow operator under its short name: h collects the flow it wraps into a collector, the
 * continuation passed explicitly (the collector as the body read it: null only on a resumed call).
 */
package ch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class g_2(private val flow: Flow<Any?>) {
    fun h(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>): Any? =
        (suspend { flow.collect(collector!!) }).startCoroutineUninterceptedOrReturn(continuation)
}
