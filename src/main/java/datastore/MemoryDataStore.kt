/*
 * A data store kept in memory: its state is the data with its version. Updates go as messages to
 * one worker (SharedObjects: scope, the action run on each message, channel, count of messages
 * left), which handles them one at a time: handleUpdate applies an update's transform to the
 * current data, a new value raising the version, and answers the message. data() is the flow of
 * the data.
 */
package datastore

import app.camera.presence.SuspendingTask
import app.coroutine.SharedObjects
import app.coroutines.CoroutineHelpers
import app.refs.ValueHolder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class MemoryDataStore(scope: CoroutineScope, initial: Any?) {
    val state = MutableStateFlow<StoreState>(StoreData(initial, 0))

    private val worker = SharedObjects(scope, SuspendingTask(this, null, 21), Channel<Any?>(Channel.UNLIMITED), ValueHolder(AtomicInteger()))

    fun data(): Flow<Any?> = state.map { (it as StoreData).value }

    suspend fun updateData(transform: Function2<Any?, Any?, Any?>): Any? {
        val ack = CompletableDeferred<Any?>()
        (worker.third as Channel<Any?>).send(UpdateMessage(transform, ack))
        if (((worker.fourth as ValueHolder).value as AtomicInteger).getAndIncrement() == 0) {
            CoroutineHelpers.launch(worker.first as CoroutineScope, null, null, SuspendingTask(worker, null, 22), 3)
        }
        return ack.await()
    }

    companion object {
        @JvmStatic
        fun handleUpdate(store: MemoryDataStore, message: UpdateMessage, continuation: Continuation<Any?>): Any? = (suspend {
            try {
                val current = store.state.value as StoreData
                val updated = suspendCoroutineUninterceptedOrReturn<Any?> { SuspendingTask(message.transform, current, null).invoke(null, it) }
                if (updated != current.value) {
                    store.state.value = StoreData(updated, current.version + 1)
                }
                message.ack.complete(updated)
            } catch (e: Exception) {
                message.ack.completeExceptionally(e)
            }
            Unit
        }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
