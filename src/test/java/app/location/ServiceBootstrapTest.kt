package app.location

import app.api.ApiClient
import app.context.AppContextHolder
import app.host.HostContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.StoreBase

@RunWith(RobolectricTestRunner::class)
class ServiceBootstrapTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AppContextHolder.applicationContext = context
        ServiceBootstrap.current = null
    }

    @Test
    fun initStoresTheConfigInSqliteRestoreLoadsItAndTheLogLands() = runBlocking {
        assertNull(ServiceBootstrap.restore())
        val store = StoreBase(u6.g_2(context, ApiClient.DATABASE))
        val config = Config("u", "d", LocationRequestConfig(enabled = false), false, true, false, NotificationConfig())
        LocationStateHolder(store).saveState(TrackingState(enabled = true))
        val root = ServiceBootstrap.init(config)
        assertEquals(config, ConfigRepository(HostContext(store.driver)).load())
        // A config with location off leaves the stored tracking state off.
        assertFalse(LocationStateHolder(store).state.value.enabled)
        assertSame(root, ServiceBootstrap.restore())
        assertSame(root, ServiceBootstrap.init(Config("v", "e", LocationRequestConfig(), false, true, false, NotificationConfig())))
        ServiceBootstrap.current = null
        val restored = ServiceBootstrap.restore()
        assertNotNull(restored)
        assertFalse(restored === root)
        // With the container up, a log message becomes a LogEntry row of the same database.
        Logger2.log("restored")
        withTimeout(5000) {
            while (store.driver.readString("SELECT message FROM LogEntry WHERE message = ?", "restored") == null) delay(10)
        }
        Logger2.logSink = null
    }
}
