/*
 * Holds the tracking state that the location stages read and update, and keeps a copy of it as
 * JSON in the State row of its SQL store (PresenceSuspendTask's case 8), so that after a restart
 * the state starts from the last one saved.
 */
package app.location

import app.camera.presence.PresenceSuspendTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json
import storage.StoreBase

class LocationStateHolder(store: StoreBase) : settings.StateHolder(store) {
    @JvmField
    val state: MutableStateFlow<TrackingState> = MutableStateFlow(
        store.driver.readString("SELECT json FROM State WHERE id = ?", "1")
            ?.let { Json.decodeFromString(TrackingState.serializer(), it) } ?: TrackingState()
    )

    fun saveState(state: TrackingState) {
        PresenceSuspendTask(this, state, null, 8).invoke(null, null)
    }
}
