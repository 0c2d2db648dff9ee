/*
 * The settings state that LocationTracker observes: a state flow of the values set for each
 * SettingKey.
 */
package bh

import app.location.SettingKey
import kotlinx.coroutines.flow.StateFlow

typealias v0 = StateFlow<Map<SettingKey, Any>>
