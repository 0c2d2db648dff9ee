/*
 * The IO steps of ServiceBootstrap: SaveTask writes the Config (kind 6) or the tracking state
 * (kind 8), LoadTask reads the stored Config or null (kind 3) or the tracker settings (kind 4).
 * InstanceDefinition is the container definition that hands back an instance already made (the
 * settings, kind 0, and the Config, kind 1). SettingsProvider gives the tracker settings, kept
 * with their stored state; TrackerSettings is LocationStateHolder. ServiceRoot is what the
 * bootstrap hands back once the container has started tracking.
 */
package app.location

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.coroutines.Continuation

typealias TrackerSettings = LocationStateHolder

class SaveTask(private val target: Any, private val value: Any, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6) (target as ConfigRepository).save(value as Config)
        else (target as TrackerSettings).saveState(value as TrackingState)
    }
}

class LoadTask(private val target: Any, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind == 3) (target as ConfigRepository).load() else (target as SettingsProvider).load()
}

class InstanceDefinition(kind: Int, private val instance: Any?) : (Scope, ParametersHolder) -> Any? {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = instance
}

class SettingsProvider(private val context: Context) {
    fun load(): TrackerSettings = LocationStateHolder(context)
}

class ServiceRoot
