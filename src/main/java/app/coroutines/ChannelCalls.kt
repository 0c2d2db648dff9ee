/*
 * kotlinx.coroutines' channel calls as hand-written state machines make them: tryReceive gives the
 * element waiting in a channel, or the ChannelResult.Failed its result holds when there is none or
 * the channel is closed (Java cannot call tryReceive, whose name the value class mangles); receive
 * and awaitClose take the caller's continuation explicitly (each gives the result, or
 * COROUTINE_SUSPENDED). ChannelResult's holder is internal to kotlinx.coroutines, hence the
 * suppressions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose

object ChannelCalls {
    @JvmStatic
    fun tryReceive(channel: ReceiveChannel<*>): Any? = channel.tryReceive().holder

    fun receive(channel: ReceiveChannel<*>, continuation: Continuation<Any?>): Any? =
        (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation)

    fun awaitClose(scope: ProducerScope<*>, block: () -> Unit, continuation: Continuation<Any?>): Any? =
        (suspend { scope.awaitClose(block) }).startCoroutineUninterceptedOrReturn(continuation)
}
