/*
 * Waits on its StateHolder through await inside a suspend call, then returns a ResultHolder
 * wrapping that same holder.
 */
package app.coroutine

import app.result.ResultHolder
import app.sync.StateHolder

class SuspendAwaiter {
    val state: StateHolder = StateHolder()

    suspend fun awaitState(): ResultHolder {
        state.await()

        return ResultHolder(state)
    }
}
