/*
 * Builds a Koin container under Robolectric through ContainerLoader and
 * ServiceBootstrap.bindServices, then resolves parts from its root scope by KClass. The first test
 * checks that the location parts are wired to each other and to the application context. The
 * second checks how the tracker list and the LocationSource class change with the Config and with
 * Play services installed in the shadow package manager. The third calls ModuleDefinition by an
 * integer kind with two arguments and checks each small function's result.
 */
package app.inject

import android.content.Context
import android.content.pm.PackageInfo

import app.api.ApiClient
import app.context.AppContextHolder
import app.location.ActivityProvider
import app.location.ActivityTransitionTracker
import app.location.AndroidLocationTracker
import app.location.ClientCacheHolder
import app.location.ClientHolder
import app.location.Config
import app.location.ContainerLoader
import app.location.GeofenceEventTracker
import app.location.GeofenceStateHolder
import app.location.LocationContext
import app.location.LocationEngine
import app.location.LocationFilter
import app.location.LocationObserver
import app.location.LocationPublisher
import app.location.LocationRequestConfig
import app.location.LocationResolver
import app.location.LocationSource
import app.location.LocationStateHolder
import app.location.LocationTracker
import app.location.Logger2
import app.location.NotificationConfig
import app.location.PassiveTracker
import app.location.SensorSupport
import app.location.ServiceBootstrap
import app.location.SettingsStore
import app.text.TextMatch

import com.google.android.gms.common.GoogleApiAvailabilityLight

import http.BaseRequestBuilder
import http.client.AppHttpClient

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModuleDefinitionTest {
    // The container sets the log sink; later test classes must not write through this one's store.
    @After
    fun clearLogSink() {
        Logger2.logSink = null
    }

    private val context = RuntimeEnvironment.getApplication()

    @OptIn(KoinInternalApi::class)
    private fun container(config: Config): Scope = runBlocking {
        AppContextHolder.applicationContext = context
        val container = ContainerLoader(2, null, 0)(this) as Koin
        ServiceBootstrap.bindServices(container, config)
        container.scopeRegistry.rootScope
    }

    /**
     * Only geofencing, the geofence limit, wake lock and the platform preference vary; server URL
     * "u", device id "d" and the fifth flag true stay fixed.
     */
    private fun config(geofencing: Boolean, limit: Int, wakeLock: Boolean, preferPlatform: Boolean) =
        Config("u", "d", LocationRequestConfig(geofencingEnabled = geofencing, geofenceLimit = limit), wakeLock, true, preferPlatform, NotificationConfig())

    /**
     * Maps each element to its runtime class so lists compare by type; a null element fails on !!
     * and a non-list argument throws ClassCastException.
     */
    private fun classes(list: Any?): List<KClass<*>> = (list as List<*>).map { it!!::class }

    @Test
    fun factoriesBuildEachPartFromTheContainer() {
        // Geofencing on with limit 1 and wake lock on; the expected list has two more entries than
        // the limit-0, wake-lock-off case in the next test.
        val scope = container(config(true, 1, true, false))
        // Resolves as Any, so each result is cast where a typed member is read.
        fun get(type: KClass<*>) = scope.get<Any>(type)
        assertEquals(listOf(ActivityTransitionTracker::class, GeofenceEventTracker::class, GeofenceStateHolder::class, PassiveTracker::class, ActivityProvider::class), classes(get(List::class)))
        val client = get(ApiClient::class) as ApiClient
        assertEquals(20, client.cacheSize)
        assertSame(context, client.engine.context)
        assertEquals(0, client.engine.chain.interceptors.size)
        assertSame(context, get(Context::class))
        get(ClientHolder::class)
        get(ClientCacheHolder::class)
        val source = get(LocationSource::class) as LocationSource
        // The SharedFlow binding and the LocationSource's states are the same instance, as are the
        // MutableStateFlow binding and the holder's state.
        assertSame(source.states, get(SharedFlow::class))
        assertSame((get(LocationStateHolder::class) as LocationStateHolder).state, get(MutableStateFlow::class))
        val engine = get(LocationEngine::class) as LocationEngine
        // Observers run in list order: a LocationFilter first, then the LocationObserver binding.
        assertTrue(engine.observers[0] is LocationFilter)
        assertSame(get(LocationObserver::class), engine.observers[1])
        // The engine holds the same tracker List instance that the List binding resolves to.
        assertSame(get(List::class), engine.trackers)
        assertTrue(engine.buffer)
        val resolver = get(LocationResolver::class) as LocationResolver
        assertSame(get(LocationPublisher::class), resolver.publisher)
        assertSame(get(LocationContext::class), resolver.scope)
        // Only checks that the HTTP client's engine exists and has a string form.
        assertTrue((get(AppHttpClient::class) as AppHttpClient).client.engine.toString().isNotEmpty())
        assertSame(context, (get(SettingsStore::class) as SettingsStore).context)
        assertSame(context, (get(SensorSupport::class) as SensorSupport).context)
        (get(LocationContext::class) as LocationContext).cancel()
    }

    @Test
    fun trackerListAndLocationSourceFollowTheConfig() {
        // Each call builds a fresh container, records the tracker classes and the LocationSource
        // class, then cancels that container's LocationContext.
        fun built(config: Config): Pair<List<KClass<*>>, KClass<*>> {
            val scope = container(config)
            val result = classes(scope.get<Any>(List::class)) to scope.get<Any>(LocationSource::class)::class
            scope.get<LocationContext>(LocationContext::class).cancel()
            return result
        }
        // Without Play services the platform tracker is used.
        assertEquals(listOf(ActivityProvider::class) to AndroidLocationTracker::class, built(config(false, 1, false, false)))
        // Registers a package with the Play services name and the version code the library
        // requires, so containers built after this see the services as present.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            longVersionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong()
        })
        // With the services present, geofencing on and limit 0 give three trackers and the
        // Play-based LocationTracker as the source.
        assertEquals(listOf(ActivityTransitionTracker::class, GeofenceEventTracker::class, ActivityProvider::class) to LocationTracker::class,
            built(config(true, 0, false, false)))
        // The platform preference selects AndroidLocationTracker even with the services installed.
        assertEquals(AndroidLocationTracker::class, built(config(false, 0, false, true)).second)
    }

    @Test
    fun smallFunctionKinds() {
        fun f(kind: Int, first: Any?, second: Any?) = ModuleDefinition(kind).invoke(first, second)
        // Kind 0 returns 'b' from "abc" and 1; kind 1 returns 'z' from TextMatch("xyz") and 2.
        assertEquals('b', f(0, "abc", 1))
        assertEquals('z', f(1, TextMatch("xyz"), 2))
        val name = CoroutineName("B")
        // Kind 2 appends the element's text to the string, inserting ", " only when the string is
        // non-empty: "" gives "CoroutineName(B)", "a" gives "a, CoroutineName(B)".
        assertEquals("CoroutineName(B)", f(2, "", name))
        assertEquals("a, CoroutineName(B)", f(2, "a", name))
        val left = Dispatchers.Default + CoroutineName("A")
        // Kind 3 adds the element to the context, so CoroutineName B replaces A; the expected
        // value on the right also reduces to Default plus B, and with an empty context the element
        // itself is returned.
        assertEquals(Dispatchers.Default + CoroutineName("A") + CoroutineName("B"), f(3, left, name))
        assertEquals(Dispatchers.Default + CoroutineName("B"), f(3, CoroutineName("A") + Dispatchers.Default, name))
        assertSame(name, f(3, EmptyCoroutineContext, name))
        // Kind 4 turns 2 into 3 for a plain element.
        assertEquals(3, f(4, 2, name))
        val marker = ThreadLocal<String>().asContextElement("x")
        // Kind 5 returns a thread-context element when the first argument is 0, gives 2 when that
        // element is passed twice, and returns 0 unchanged for a plain element.
        assertSame(marker, f(5, 0, marker))
        assertEquals(2, f(5, marker, marker))
        assertEquals(0, f(5, 0, name))
        // Kind 6 returns the element when it is a thread-context element and null otherwise.
        assertSame(marker, f(6, null, marker))
        assertNull(f(6, null, name))
        val value = object : dh.w_2 {}
        // Kind 7 returns its first argument as is, and kind 29 returns Unit.
        assertSame(value, f(7, value, null))
        assertSame(kotlin.Unit, f(29, qe.s0_2(), BaseRequestBuilder()))
    }
}
