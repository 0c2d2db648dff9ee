/*
 * Tests TrackerService under Robolectric with a Config saved beforehand through SaveTask into the
 * app's database. The service must go foreground with the configured notification text. Starting
 * it brings tracking up through ServiceBootstrap, unless it is destroyed while the bootstrap lock
 * is held. ServiceBootstrap.current and Logger2.logSink are static, so the tests reset them to
 * keep one test's state out of the next.
 */
package org.pelsavan.client

import android.app.Notification

import app.api.ApiClient
import app.host.HostContext
import app.location.Config
import app.location.ConfigRepository
import app.location.LocationRequestConfig
import app.location.Logger2
import app.location.NotificationConfig
import app.location.SaveTask
import app.location.ServiceBootstrap

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import storage.SqliteDriver

@RunWith(RobolectricTestRunner::class)
class TrackerServiceTest {
    // The container sets the log sink; later test classes must not write through this one's store.
    @After
    fun clearLogSink() {
        Logger2.logSink = null
    }

    private val driver = SqliteDriver(RuntimeEnvironment.getApplication(), ApiClient.DATABASE)

    /**
     * Runs SaveTask to completion inside runBlocking, passing the blocking scope to its invoke, so
     * the config is saved before any service is built.
     */
    private fun store(config: Config) = runBlocking { SaveTask(ConfigRepository(HostContext(driver)), config, null, 6)(this) }

    @Test
    fun runsInTheForegroundWithTheConfiguredNotification() {
        // The NotificationConfig text is what the foreground notification must show.
        store(Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig("Tracking on")))
        // Flags 0 and start id 1 are handed to onStartCommand.
        val controller = Robolectric.buildService(TrackerService::class.java).create().startCommand(0, 1)
        val shadow = shadowOf(controller.get())
        assertEquals(TrackerService.notificationId, shadow.lastForegroundNotificationId)
        assertEquals("Tracking on", shadow.lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        controller.destroy()
    }

    @Test
    fun bringsTrackingUpThroughTheBootstrapAndStopsWhenDestroyed() {
        val app = RuntimeEnvironment.getApplication()
        // Cleared so that the null check further down shows the first service brought nothing up.
        ServiceBootstrap.current = null
        store(Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig()))
        // Destroyed while the bootstrap is busy, the service brings nothing up.
        runBlocking { ServiceBootstrap.lock.lock() }
        // The held lock keeps the bootstrap waiting, so the service is destroyed before the
        // bootstrap can go on.
        Robolectric.buildService(TrackerService::class.java).create().startCommand(0, 1).destroy()
        ServiceBootstrap.lock.unlock()
        Thread.sleep(300)
        // Taking and releasing the lock waits for any bootstrap work that was queued on it to
        // finish.
        runBlocking { ServiceBootstrap.lock.withLock {} }
        assertNull(ServiceBootstrap.current)
        val controller = Robolectric.buildService(TrackerService::class.java).create().startCommand(0, 1)
        var waited = 0
        // Polls every 10 ms, at most 500 times (about 5 s), until both a started service and a
        // current bootstrap appear.
        while ((shadowOf(app).peekNextStartedService() == null || ServiceBootstrap.current == null) && waited++ < 500) Thread.sleep(10)
        assertNotNull(ServiceBootstrap.current)
        // The stored config turns tracking on, so the restored trackers' service toggle starts the
        // service.
        assertEquals(TrackerService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Destroyed here so that the service does not outlive the test.
        controller.destroy()
    }
}
