/*
 * Holds the tracking state that the location stages read and update, and keeps a copy of it as
 * JSON in the app's preferences, so that after a restart the state starts from the last one saved.
 */
package app.location

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.json.Json

class LocationStateHolder(context: Context) {
    private val preferences = context.getSharedPreferences("tracking_state", Context.MODE_PRIVATE)

    @JvmField
    val state: MutableStateFlow<TrackingState> = MutableStateFlow(
        preferences.getString("state", null)?.let { Json.decodeFromString(TrackingState.serializer(), it) }
            ?: TrackingState()
    )

    fun saveState(state: TrackingState) {
        preferences.edit().putString("state", Json.encodeToString(TrackingState.serializer(), state)).commit()
    }
}
