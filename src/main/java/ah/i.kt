/*
 * A channel under its short name, handing on to a kotlinx.coroutines Channel: C tries to receive
 * without waiting (the element, or an ah.o_2 when none is there or the channel is closed), A
 * receives, suspending the given continuation until an element comes.
 */
package ah

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

class i(channel: Channel<Any?>) : Channel<Any?> by channel {
    fun C(): Any? {
        val result = tryReceive()
        return if (result.isSuccess) result.getOrThrow() else o_2(result.exceptionOrNull())
    }

    fun A(continuation: Continuation<Any?>): Any? = (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation)
}
