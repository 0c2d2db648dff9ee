/*
 * Builds and caches the app's single ServiceRoot. init and restore hold the mutex and return
 * current if it is set. Otherwise they load the container on the IO dispatcher and either save a
 * new Config or load the stored one. bindServices then registers the settings and config as scoped
 * instances, turns the stored tracking state on or off as the config's location part says, and
 * stores the resolved root in current; resolving it starts the location pipeline.
 */
package app.location

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.ext.getFullName

@OptIn(KoinInternalApi::class)
object ServiceBootstrap {

    /**
     * Ensures concurrent init and restore calls build the root at most once. Mutex is not
     * reentrant, so code run inside withLock must not call init or restore again.
     */
    val lock = Mutex()

    /**
     * Assigned only in bindServices; once it is set, init and restore return it without touching
     * the container.
     */
    var current: ServiceRoot? = null

    suspend fun init(config: Config): ServiceRoot {
        return lock.withLock {
            current ?: start(config)
        }
    }

    // Stores the given config, then binds the services for it.
    suspend fun start(config: Config): ServiceRoot {
        val koin = withContext(Dispatchers.IO, ContainerLoader(2, null, 0)) as Koin
        val repository = koin.scopeRegistry.rootScope.get<ConfigRepository>(ConfigRepository::class)
        // The save completes before binding, so a later restore reads this config.
        withContext(Dispatchers.IO, SaveTask(repository, config, null, 6))
        return bindServices(koin, config)
    }

    // Binds the services for the stored config, if there is one.
    suspend fun restore(): ServiceRoot? {
        return lock.withLock {
            current ?: run {
                val koin = withContext(Dispatchers.IO, ContainerLoader(2, null, 0)) as Koin
                val repository = koin.scopeRegistry.rootScope.get<ConfigRepository>(ConfigRepository::class)
                // A null result means no config is stored. restore then returns null and leaves
                // current unset.
                val config = withContext(Dispatchers.IO, LoadTask(repository, null, 3)) as Config?
                if (config == null) null else bindServices(koin, config)
            }
        }
    }

    suspend fun bindServices(koin: Koin, config: Config): ServiceRoot {
        val manager = koin.scopeRegistry.rootScope.get<SettingsProvider>(SettingsProvider::class)
        val settings = withContext(Dispatchers.IO, LoadTask(manager, null, 4)) as TrackerSettings

        // Register the settings and the config as scoped instances in the container.
        val holder = koin.instanceRegistry
        // Both registrations use a key made of the class name and qualifier joined by "::", so the
        // two keys differ by class.
        val settingsQualifier = holder._koin.scopeRegistry.rootScope.scopeQualifier
        val settingsClass = TrackerSettings::class
        val settingsDefinition = BeanDefinition(settingsQualifier, settingsClass, null, InstanceDefinition(0, settings), Kind.Scoped, emptyList())
        holder.saveMapping(true, "${settingsClass.getFullName()}::$settingsQualifier", ScopedInstanceFactory(settingsDefinition, true))

        val configHolder = koin.instanceRegistry
        val configQualifier = configHolder._koin.scopeRegistry.rootScope.scopeQualifier
        val configClass = Config::class
        val configDefinition = BeanDefinition(configQualifier, configClass, null, InstanceDefinition(1, config), Kind.Scoped, emptyList())
        configHolder.saveMapping(true, "${configClass.getFullName()}::$configQualifier", ScopedInstanceFactory(configDefinition, true))

        // The stored tracking state follows location.enabled, on or off, and is saved before any
        // service is resolved.
        val state = settings.state.updateAndGet { it.copy(enabled = config.location.enabled) }
        withContext(Dispatchers.IO, SaveTask(settings, state, null, 8))

        koin.scopeRegistry.rootScope.get<StartupService>(StartupService::class)
        val services = koin.scopeRegistry.rootScope.get<ServiceRoot>(ServiceRoot::class)
        // When reached from init or restore, this runs while the caller still holds lock.
        current = services
        return services
    }
}
