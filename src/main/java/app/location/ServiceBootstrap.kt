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
        val scope = withContext(Dispatchers.IO, ContainerLoader(2, null, 0)) as vh.a_2
        val repository = scope.c.b.a(ConfigRepository::class) as ConfigRepository
        // The save completes before binding, so a later restore reads this config.
        withContext(Dispatchers.IO, SaveTask(repository, config, null, 6))
        return bindServices(scope, config)
    }

    // Binds the services for the stored config, if there is one.
    suspend fun restore(): ServiceRoot? {
        return lock.withLock {
            current ?: run {
                val scope = withContext(Dispatchers.IO, ContainerLoader(2, null, 0)) as vh.a_2
                val repository = scope.c.b.a(ConfigRepository::class) as ConfigRepository
                // A null result means no config is stored. restore then returns null and leaves
                // current unset.
                val config = withContext(Dispatchers.IO, LoadTask(repository, null, 3)) as Config?
                if (config == null) null else bindServices(scope, config)
            }
        }
    }

    suspend fun bindServices(scope: vh.a_2, config: Config): ServiceRoot {
        val manager = scope.c.b.a(SettingsProvider::class) as SettingsProvider
        val settings = withContext(Dispatchers.IO, LoadTask(manager, null, 4)) as TrackerSettings

        // Register the settings and the config as scoped instances in the container.
        val holder = scope.d
        // Both registrations use a key made of the class name and qualifier joined by "::", so the
        // two keys differ by class.
        val settingsQualifier = (holder.B as vh.a_2).c.b.a
        val settingsClass = TrackerSettings::class
        val settingsDefinition = wh.a_2(settingsQualifier, settingsClass, InstanceDefinition(0, settings), wh.b_2.Scoped)
        re.c_2.T(holder, true, "${gi.a_2.a(settingsClass)}::$settingsQualifier", yh.b_2(settingsDefinition))

        val configHolder = scope.d
        val configQualifier = (configHolder.B as vh.a_2).c.b.a
        val configClass = Config::class
        val configDefinition = wh.a_2(configQualifier, configClass, InstanceDefinition(1, config), wh.b_2.Scoped)
        re.c_2.T(configHolder, true, "${gi.a_2.a(configClass)}::$configQualifier", yh.b_2(configDefinition))

        // The stored tracking state follows location.enabled, on or off, and is saved before any
        // service is resolved.
        val state = settings.state.updateAndGet { it.copy(enabled = config.location.enabled) }
        withContext(Dispatchers.IO, SaveTask(settings, state, null, 8))

        scope.c.b.a(StartupService::class)
        val services = scope.c.b.a(ServiceRoot::class) as ServiceRoot
        // When reached from init or restore, this runs while the caller still holds lock.
        current = services
        return services
    }
}
