package org.pelsavan.client

import android.app.Notification
import app.location.Config
import app.location.ConfigRepository
import app.location.LocationRequestConfig
import app.location.NotificationConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackerServiceTest {
    @Test
    fun runsInTheForegroundWithTheConfiguredNotification() {
        ConfigRepository(RuntimeEnvironment.getApplication()).save(
            Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig("Tracking on"))
        )
        val controller = Robolectric.buildService(TrackerService::class.java).create().startCommand(0, 1)
        val shadow = shadowOf(controller.get())
        assertEquals(TrackerService.notificationId, shadow.lastForegroundNotificationId)
        assertEquals("Tracking on", shadow.lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
        controller.destroy()
    }
}
