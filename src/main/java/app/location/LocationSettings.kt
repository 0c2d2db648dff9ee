/*
 * What LocationTracker builds on: the scope its setting observers run in, the keys of the
 * settings it watches, the watching itself and the time limit of a one-shot location request.
 */
package app.location

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

typealias ServiceScope = CoroutineScope

enum class SettingKey { LOCATION }

val LOCATION_REQUEST_TIMEOUT: Duration = 30.seconds

/**
 * Calls onChange in scope with the value of key, or default while the settings lack it, first
 * with the current value and then on each change.
 */
fun <T> observeSetting(scope: ServiceScope, settings: StateFlow<Map<SettingKey, Any>>, key: SettingKey, default: T, onChange: suspend (T) -> Unit) {
    scope.launch {
        @Suppress("UNCHECKED_CAST")
        settings.map { (it[key] as T?) ?: default }.distinctUntilChanged().collect { onChange(it) }
    }
}
