/*
 * Drives LocationTracker against Robolectric's shadow LocationManager and main looper, with an
 * Unconfined scope so launched fetches run at once. The first test covers fetchLocation: null
 * without permission, a fresh GPS fix, a 30-second wait once the last fix is old, and a later
 * request cancelling an earlier one. The second feeds motion states into the settings flow and
 * checks that one GPS listener serves fixes while the mode is not Off, and that switching to Off
 * emits one more fix and removes every listener.
 */
package app.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val settings = MutableStateFlow<Map<SettingKey, Any>>(emptyMap())
    private val tracker = LocationTracker(scope, app, Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig()), settings)

    /**
     * Every fix carries time 1000, which is why each expected LocationData ends in 1000.
     */
    private fun location(provider: String, latitude: Double) = Location(provider).apply {
        this.latitude = latitude
        longitude = 10.0
        time = 1_000
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /**
     * Starts fetchLocation in the unconfined scope and returns a deferred that completes with its
     * result.
     */
    private fun fetch(): CompletableDeferred<LocationData?> {
        val result = CompletableDeferred<LocationData?>()
        scope.launch { result.complete(tracker.fetchLocation()) }
        return result
    }

    /**
     * Runs pending main looper tasks, which is how simulated fixes reach the registered listeners.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun fetchGivesAFreshFixElseTheLastKnownAndNullWithoutPermission() {
        // Without location permission the fetch completes at once with null.
        assertNull(fetch().getCompleted())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fresh = fetch()
        manager.simulateLocation(location(LocationManager.GPS_PROVIDER, 50.0))
        idle()
        assertEquals(LocationData(50.0, 10.0, 0.0, 1_000), fresh.getCompleted())

        // Eleven seconds on, the last fix is too old to answer at once: the request waits its 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val late = fetch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29))
        // After 29 s the request is still pending; one more second reaches 30 s, and it ends with
        // the last known fix.
        assertFalse(late.isCompleted)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(LocationData(50.0, 10.0, 0.0, 1_000), late.getCompleted())

        // A second request cancels the first, which ends at once with the last known fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val first = fetch()
        val second = fetch()
        idle()
        assertEquals(LocationData(50.0, 10.0, 0.0, 1_000), first.getCompleted())
        manager.simulateLocation(location(LocationManager.GPS_PROVIDER, 51.0))
        idle()
        assertEquals(LocationData(51.0, 10.0, 0.0, 1_000), second.getCompleted())
    }

    @Test
    fun updatesRunWhileTheModeIsNotOffAndEndWithOneCurrentFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val seen = mutableListOf<Double?>()
        scope.launch { tracker.states.collect { seen += it.latitude } }
        settings.value = mapOf(SettingKey.LOCATION to MotionState.Active)
        settings.value = mapOf(SettingKey.LOCATION to MotionState.Stationary)
        // Moving from Active to Stationary keeps exactly one GPS listener.
        assertEquals(1, manager.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
        manager.simulateLocation(location(LocationManager.GPS_PROVIDER, 50.0))
        idle()
        assertEquals(listOf(50.0), seen)

        settings.value = mapOf(SettingKey.LOCATION to MotionState.Off)
        idle()
        // Off repeats the 50.0 fix once, then leaves no listeners registered.
        assertEquals(listOf(50.0, 50.0), seen)
        assertTrue(manager.getLocationUpdateListeners().isEmpty())
    }
}
