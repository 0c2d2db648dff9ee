/*
 * Runs one of three geofence tasks chosen by caseIndex. invoke builds a fresh job with the same
 * index and manager through create, then runs that copy's invokeSuspend and returns its result.
 * All shared state is reached through manager.
 */
package app.location

import app.camera.presence.LocationEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.pelsavan.client.GeofenceReceiver

/**
 * One of three tracker tasks, picked by [caseIndex]: 0 forwards geofence events,
 * 1 emits a sync signal and 2 waits for the first update.
 */
class GeofenceSyncJob(
    private val caseIndex: Int,
    private val manager: GeofenceEventTracker
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return if (caseIndex == 0) {
            create(scope).invokeSuspend()
        } else if (caseIndex == 1) {
            create(scope).invokeSuspend()
        } else {
            create(scope).invokeSuspend()
        }
    }

    fun create(scope: CoroutineScope): GeofenceSyncJob {
        return GeofenceSyncJob(caseIndex, manager)
    }

    suspend fun invokeSuspend(): Any? {
        return if (caseIndex == 0) {
            val receiver = GeofenceReceiver.events
            // collect suspends for as long as the events flow keeps running, passing each event to
            // a handler built with manager.
            receiver.collect(LocationEventHandler(6, manager))
        } else if (caseIndex == 1) {
            manager.syncFlow.emit(GeofenceSignal.SYNC)
            Unit
        } else {
            // Suspends until updates yields a value and returns it; if the flow ends with no
            // value, first throws NoSuchElementException.
            manager.updates.first()
        }
    }
}
