package app.location

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.PowerManager
import app.config.ConfigScope
import app.keys.SettingKeys
import app.scheduling.Scheduler
import app.session.CameraSession
import app.transitions.TransitionRequest
import app.usecase.UseCaseCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pelsavan.client.TrackerService
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class TrackerTogglesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val scope = LocationContext()
    private val state = MutableStateFlow(TrackingState())
    private val settings = Scheduler(scope, state)

    @After
    fun stop() = scope.cancel()

    @Suppress("UNCHECKED_CAST")
    private fun toggle(feature: TrackerFeature, on: Boolean) = runBlocking {
        (TrackerControlCoroutine(feature, null, feature.variant) as suspend (Boolean) -> Unit)(on)
    }

    @Test
    fun activityRecognitionIsRegisteredOnceAndRemoved() {
        shadowOf(context).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        val tracker = ActivityTransitionTracker(scope, context, Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig()), settings)
        toggle(tracker, true)
        toggle(tracker, true)
        val request = tracker.client.transitionRequests[tracker.transitionsIntent] as TransitionRequest
        assertEquals(10, request.transitions.size)
        assertEquals(1, tracker.client.transitionRequests.size)
        assertEquals(0L, tracker.client.updateRequests[tracker.updatesIntent])
        toggle(tracker, false)
        assertTrue(tracker.client.transitionRequests.isEmpty() && tracker.client.updateRequests.isEmpty())
        assertNull(tracker.transitionsIntent)
        assertNull(tracker.updatesIntent)
    }

    @Test
    fun activityRecognitionWaitsForItsPermission() {
        shadowOf(context).denyPermissions("android.permission.ACTIVITY_RECOGNITION")
        val tracker = ActivityTransitionTracker(scope, context, Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig()), settings)
        toggle(tracker, true)
        assertNull(tracker.transitionsIntent)
        assertTrue(tracker.client.transitionRequests.isEmpty())
    }

    @Test
    fun heartbeatAlarmIsScheduledAndCancelled() {
        val holder = GeofenceStateHolder(scope, context, Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig()), settings)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        toggle(holder, true)
        assertEquals(AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarms.peekNextScheduledAlarm()!!.interval)
        toggle(holder, false)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun serviceIsStartedAndStopped() {
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val provider = ActivityProvider(scope, context, settings)
        toggle(provider, true)
        assertEquals(TrackerService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        toggle(provider, false)
        assertEquals(TrackerService::class.java.name, shadowOf(context).nextStoppedService.component!!.className)
    }

    @Test
    fun wakeLockIsAcquiredOnceAndReleased() {
        val tracker = PassiveTracker(scope, context, settings)
        toggle(tracker, true)
        val lock = ShadowPowerManager.getLatestWakeLock()
        toggle(tracker, true)
        assertTrue(lock.isHeld)
        assertEquals(lock, ShadowPowerManager.getLatestWakeLock())
        toggle(tracker, false)
        assertFalse(lock.isHeld)
        assertNull(tracker.wakeLock)
    }

    @Test
    fun flagAndResumeModeAreWritten() = runBlocking {
        val configScope = ConfigScope()
        configScope.setFlag(true)
        assertEquals(true, configScope.values[SettingKeys.FLAG]!!.get())

        val session = CameraSession()
        val camera = UseCaseCamera({ session }, CoroutineScope(Dispatchers.Unconfined))
        camera.setActiveResumeMode(true)
        assertTrue(session.resumeModeState.activeResumeMode)
        camera.closed.set(true)
        camera.setActiveResumeMode(false)
        assertTrue(session.resumeModeState.activeResumeMode)
    }

    @Test
    fun startupRunsEachToggleWithTheTrackingState() {
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        StartupService(listOf(ActivityProvider(scope, context, settings), PassiveTracker(scope, context, settings)))
        state.value = TrackingState(enabled = true)
        waitFor { shadowOf(context).peekNextStartedService() != null && ShadowPowerManager.getLatestWakeLock() != null }
        assertEquals(TrackerService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        assertNotNull(ShadowPowerManager.getLatestWakeLock())
        state.value = TrackingState(enabled = false)
        waitFor { !ShadowPowerManager.getLatestWakeLock().isHeld }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(done())
    }
}
