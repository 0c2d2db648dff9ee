/*
 * A channel flow under its short name: a flow that can be collected into a collector (a) or sent
 * into a producer scope (d), the continuation passed explicitly. The scope is given as the body
 * read it before it was cleared, so d takes it as it may be typed, null only on a resumed call.
 */
package ch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class e(val flow: Flow<Any?>) {
    fun a(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { flow.collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)

    fun d(scope: ProducerScope<Any?>?, continuation: Continuation<Any?>): Any? =
        (suspend { flow.collect { scope!!.send(it) } }).startCoroutineUninterceptedOrReturn(continuation)
}
