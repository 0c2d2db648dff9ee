/*
 * A collector chosen by kind; 0 passes each fix on to the publisher's updates.
 */
package app.location
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LocationUpdateForwarder(private val publisher: MergedLocationStream, private val kind: Int) : bh.j_2 {
    override fun i(value: Any?, continuation: Continuation<Any?>): Any? =
        (suspend { publisher.updates.emit(value as LocationData) }).startCoroutineUninterceptedOrReturn(continuation)
}
