/*
 * Loads the tracking container (Koin) that ServiceBootstrap resolves its parts from: the factories
 * of ModuleDefinition kinds 8 to 28, each registered under the type it builds, beside the
 * settings provider, the scheduler, the clock, StartupService and the ServiceRoot, which starts the
 * LocationEngine. The observer after the filter is the host's; none is handed in here, so
 * accepted fixes pass it unchanged. The config repository is kind 8's ClientHolder. All share the ApiClient's SQL driver, and once the container
 * is loaded Logger2 writes its rows to that driver's LogEntry table. The Config and the tracker
 * settings are declared by ServiceBootstrap once it has them.
 */
package app.location

import android.content.Context

import app.api.ApiClient
import app.inject.ModuleDefinition
import app.scheduling.Clock
import app.scheduling.Scheduler
import app.sink.LogSink

import http.client.AppHttpClient

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.koinApplication
import org.koin.dsl.module

import queries.LogQueries

class ContainerLoader(arity: Int, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val koin = koinApplication { modules(trackingModule()) }.koin
        Logger2.logSink = LogSink(LogQueries(koin.get<ApiClient>().driver))
        return koin
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Scope.make(kind: Int, parameters: ParametersHolder): T =
    ModuleDefinition(kind).invoke(this, parameters) as T

// Built for each container: a module keeps the instances of its single definitions.
private fun trackingModule() = module {
    single<ClientHolder> { make(8, it) }
    single<ClientCacheHolder> { make(9, it) }
    single<SharedFlow<*>> { make(10, it) }
    single<MutableStateFlow<*>> { make(11, it) }
    single<LocationContext> { make(12, it) }
    single<LocationPublisher> { make(13, it) }
    single<LocationFilter> { make(14, it) }
    single<LocationEngine> { make(15, it) }
    single<LocationResolver> { make(16, it) }
    single<GeofenceEventTracker> { make(17, it) }
    single<PassiveTracker> { make(18, it) }
    single<GeofenceStateHolder> { make(19, it) }
    single<Context> { make(20, it) }
    single<ActivityProvider> { make(21, it) }
    single<List<*>> { make(22, it) }
    single<ApiClient> { make(23, it) }
    single<AppHttpClient> { make(24, it) }
    single<SettingsStore> { make(25, it) }
    single<SensorSupport> { make(26, it) }
    single<LocationSource> { make(27, it) }
    single<ActivityTransitionTracker> { make(28, it) }
    single { SettingsProvider(get<ApiClient>()) }
    single { Scheduler(get<LocationContext>(), get<MutableStateFlow<TrackingState>>()) }
    single { Clock() }
    single { StartupService(get()) }
    single<LocationObserver> { object : LocationObserver { override suspend fun onLocation(location: LocationData) = location } }
    single { ServiceRoot(get()) }
}
