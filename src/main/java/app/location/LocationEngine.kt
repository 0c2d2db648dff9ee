/*
 * The continuous location pipeline that ServiceRoot starts: in the tracking scope it collects the
 * source's fixes and the heartbeat fixes that the trackers' GeofenceStateHolder sends on its
 * commands, passes each through the observers in order (the LocationFilter first; one that
 * returns null drops the fix) and hands the accepted ones to the publisher. With buffer set, a fix
 * that fails to send is kept and sent again, in order, before the next accepted one; without it
 * the fix is dropped. The tracking state, the state cache and the settings store are held beside
 * it for the parts that use them.
 */
package app.location

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.io.IOException

class LocationEngine(
    val stateHolder: LocationStateHolder,
    val cache: ClientCacheHolder,
    val settings: SettingsStore,
    val source: LocationSource,
    val trackers: List<*>,
    val observers: List<LocationObserver>,
    val publisher: LocationPublisher,
    val buffer: Boolean,
    val scope: LocationContext,
) {
    private val unsent = ArrayList<LocationData>()

    // Collects at once, so no fix emitted after start is missed.
    fun start() {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val heartbeats = trackers.filterIsInstance<GeofenceStateHolder>().map { it.commands.filterIsInstance<LocationData>() }
            merge(source.states, *heartbeats.toTypedArray()).collect { fix ->
                var passed: LocationData? = fix
                for (observer in observers) passed = passed?.let { observer.onLocation(it) }
                if (passed != null) publish(passed)
            }
        }
    }

    private suspend fun publish(fix: LocationData) {
        unsent += fix
        while (unsent.isNotEmpty()) {
            try {
                publisher.send(unsent[0])
            } catch (e: IOException) {
                Logger2.log("Location not sent: $e")
                if (!buffer) unsent.clear()
                return
            }
            unsent.removeAt(0)
        }
    }
}
