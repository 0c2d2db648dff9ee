/*
 * The IO steps of ServiceBootstrap: SaveTask writes the Config (kind 6) or the tracking state
 * (kind 8) through PresenceSuspendTask's cases of those kinds, LoadTask reads the stored Config or
 * null (kind 3) or the tracker settings (kind 4) from the same SQL store.
 * InstanceDefinition is the container definition that hands back an instance already made (the
 * settings, kind 0, and the Config, kind 1). SettingsProvider gives the tracker settings over the
 * host's SQL driver, kept with their stored state; TrackerSettings is LocationStateHolder.
 * ServiceRoot is what the bootstrap hands back: built by the container from the LocationEngine,
 * it starts the engine, so fixes from the source reach the filter and the server.
 */
package app.location

import app.camera.presence.PresenceSuspendTask
import app.host.HostContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.StoreBase

typealias TrackerSettings = LocationStateHolder

class SaveTask(private val target: Any, private val value: Any, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PresenceSuspendTask(target, value, null, kind).invoke(null, null)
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

class SettingsProvider(private val host: HostContext) {
    fun load(): TrackerSettings = LocationStateHolder(StoreBase(host.driver))
}

class ServiceRoot(val engine: LocationEngine) {
    init {
        engine.start()
    }
}
