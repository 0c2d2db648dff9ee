package app.location

import app.context.AppContextHolder
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class ServiceBootstrapTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        AppContextHolder.applicationContext = context
        ServiceBootstrap.current = null
    }

    @Test
    fun initStoresTheConfigAndRestoreGivesTheCachedRoot() = runBlocking {
        assertNull(ServiceBootstrap.restore())
        val config = Config("u", "d", LocationRequestConfig(enabled = false), false, true, false, NotificationConfig())
        LocationStateHolder(context).saveState(TrackingState(enabled = true))
        val root = ServiceBootstrap.init(config)
        assertEquals(config, ConfigRepository(context).load())
        // A config with location off leaves the stored tracking state off.
        assertFalse(LocationStateHolder(context).state.value.enabled)
        assertSame(root, ServiceBootstrap.restore())
        assertSame(root, ServiceBootstrap.init(Config("v", "e", LocationRequestConfig(), false, true, false, NotificationConfig())))
        ServiceBootstrap.current = null
        val restored = ServiceBootstrap.restore()
        assertNotNull(restored)
        assertFalse(restored === root)
    }
}
