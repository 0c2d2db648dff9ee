/*
 * Checks that ClientHolder and ClientCacheHolder build clients bound to the given HostContext,
 * each ClientCacheHolder with its own cache. It also checks that SuspendAwaiter.awaitState
 * suspends until its state deferred completes and then returns a ResultHolder holding that same
 * deferred.
 */
package app.location

import app.coroutine.SuspendAwaiter
import app.host.HostContext
import app.result.ResultHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class HoldersTest {
    @Test
    fun holdersCreateTheirClientForTheHostAndTheAwaiterReturnsItsHolder() {
        val host = HostContext(null)
        assertSame(host, ClientHolder(host).client.host)
        val first = ClientCacheHolder(host)
        assertSame(host, first.client.host)
        assertNotSame(first.cache, ClientCacheHolder(host).cache)

        val awaiter = SuspendAwaiter()
        val result = CompletableDeferred<ResultHolder>()
        // Unconfined runs the launch at once up to its suspension, so isCompleted can be checked
        // directly afterwards.
        CoroutineScope(Dispatchers.Unconfined).launch { result.complete(awaiter.awaitState()) }
        assertFalse(result.isCompleted)
        awaiter.state.complete(Unit)
        assertSame(awaiter.state, result.getCompleted().state)
    }
}
