/*
 * A job with a value, completed by its owner: kotlinx.coroutines' CompletableDeferred. F installs
 * a completion handler, given the failure or null.
 */
package yg

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
class q1_2 : h0_2, CompletableDeferred<Any?> by CompletableDeferred() {
    fun F(handler: Function1<Any?, Any?>): DisposableHandle = invokeOnCompletion { handler.invoke(it) }
}
