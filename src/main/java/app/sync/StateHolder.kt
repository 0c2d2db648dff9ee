/*
 * A state that coroutines wait on with await until it is completed.
 */
package app.sync

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
class StateHolder : CompletableDeferred<Unit> by CompletableDeferred()
