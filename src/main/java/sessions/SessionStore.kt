/*
 * Keeps the sessions data, writing the current session id to a file on each change. updateData
 * applies an update (a suspend function of the data) and keeps its result; a write that fails
 * leaves the data as it was and throws.
 */
package sessions

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SessionStore(private val file: File, @Volatile var data: SessionData) {
    fun updateData(update: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? = (suspend {
        val updated = suspendCoroutineUninterceptedOrReturn<Any?> { update.invoke(data, it) } as SessionData
        file.writeText(updated.session.sessionId)
        data = updated
        updated
    }).startCoroutineUninterceptedOrReturn(continuation)
}
