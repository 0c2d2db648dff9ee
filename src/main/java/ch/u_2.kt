/*
 * A collector that sends each value into a channel (kotlinx.coroutines' SendingCollector).
 */
package ch

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel

class u_2(private val channel: SendChannel<Any?>) : bh.j_2 {
    override fun i(value: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { channel.send(value) }).startCoroutineUninterceptedOrReturn(continuation)
}
