/*
 * A flow collector under its short name: kotlinx.coroutines' FlowCollector, i standing for emit
 * with the continuation passed explicitly.
 */
package bh

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface j_2 : FlowCollector<Any?> {
    fun i(value: Any?, continuation: Continuation<Any?>): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { i(value, it) }
    }
}
