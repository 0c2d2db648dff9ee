/*
 * The settings that the trackers observe, as a state flow of values by SettingKey. LOCATION
 * follows the tracking state: Off while tracking is disabled, Stationary while the device is
 * still, else Active. setStationary changes the state it follows.
 */
package app.scheduling

import app.location.MotionState
import app.location.SettingKey
import app.location.TrackingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class Scheduler(scope: CoroutineScope, @JvmField val trackingState: MutableStateFlow<TrackingState>) :
    StateFlow<Map<SettingKey, Any>> by trackingState.map(::settingsOf)
        .stateIn(scope, SharingStarted.Eagerly, settingsOf(trackingState.value)) {

    fun setStationary(stationary: Boolean) {
        trackingState.update { it.copy(stationary = stationary) }
    }
}

private fun settingsOf(state: TrackingState): Map<SettingKey, Any> = mapOf(
    SettingKey.LOCATION to when {
        !state.enabled -> MotionState.Off
        state.stationary -> MotionState.Stationary
        else -> MotionState.Active
    }
)
