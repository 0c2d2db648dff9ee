/*
 * Drives broadcast receivers and LocationEventHandler kinds under Robolectric, using a real
 * LocationContext and a MutableStateFlow of TrackingState that Scheduler wraps as the settings.
 * Each receiver test starts a part through StartupService, waits until that part is subscribed to
 * the receiver's shared flow, then sends an intent whose extras carry marshalled Play services
 * parcelables. The results are read from the tracking state, from the commands a holder emits, or
 * from the signal a sync job returns. The last test sends values through handler kinds 0 to 3 and
 * 7 into relays, stores and a Consumer.
 */
package app.location

import android.app.PendingIntent
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Consumer
import app.camera.presence.LocationEventHandler
import app.camera.presence.PresenceSnapshot
import app.camera.presence.PresenceSource
import app.camera.presence.PresenceStore
import app.camera.presence.PresenceValue
import app.camera.presence.SignalRelay
import app.geofence.GeofenceData
import app.scheduling.Clock
import app.scheduling.Scheduler
import app.settings.SettingsRepository
import app.settings.SettingsSnapshot
import app.settings.SyncReason
import app.signal.GestureCancel
import app.signal.GestureStart
import app.store.FinalState
import app.store.PreferenceStore
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pelsavan.client.ActivityRecognitionReceiver
import org.pelsavan.client.GeofenceReceiver
import org.pelsavan.client.HeartbeatReceiver
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandlersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val scope = LocationContext()
    /**
     * Tracking starts enabled; the trackers under test read and write its stationary flag.
     */
    private val state = MutableStateFlow(TrackingState(enabled = true))
    private val settings = Scheduler(scope, state)
    private val config = Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig())

    @After
    fun stop() = scope.cancel()

    /**
     * Writes the parcelable into a fresh parcel and returns its raw bytes for a byte-array extra,
     * recycling the parcel afterwards.
     */
    private fun bytes(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)
        return parcel.marshall().also { parcel.recycle() }
    }

    /**
     * Polls every 10 ms for up to 5 s of wall time and then asserts, so a condition that never
     * holds fails the test instead of hanging it.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(done())
    }

    @Test
    fun activityRecognitionIntentsMarkStillnessAndMovement() {
        shadowOf(context).grantPermissions("android.permission.ACTIVITY_RECOGNITION")
        val tracker = ActivityTransitionTracker(scope, context, config, settings)
        StartupService(listOf(tracker))
        // The tracker starts asynchronously, so the wait covers both its updates PendingIntent and
        // its subscription to the receiver's events.
        waitFor { tracker.updatesIntent != null && ActivityRecognitionReceiver.events.subscriptionCount.value > 0 }
        // Activity type 3 is DetectedActivity.STILL, reported at 90 percent confidence.
        val still = Intent().putExtra(
            "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
            bytes(ActivityRecognitionResult(listOf(DetectedActivity(3, 90)))),
        )
        ActivityRecognitionReceiver().onReceive(context, still)
        waitFor { state.value.stationary }
        // Transition type 1 is an exit from STILL, which clears the stationary flag.
        val leftStill = Intent().putExtra(
            "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT",
            bytes(ActivityTransitionResult(listOf(ActivityTransitionEvent(3, 1)))),
        )
        ActivityRecognitionReceiver().onReceive(context, leftStill)
        waitFor { !state.value.stationary }
    }

    @Test
    fun heartbeatTickSendsAnIdleHeartbeatWhileStill() = runBlocking {
        // The state is preset as stationary so the heartbeat takes the idle path.
        state.value = TrackingState(enabled = true, stationary = true)
        val holder = GeofenceStateHolder(scope, context, config, settings)
        StartupService(listOf(holder))
        // The collector starts before the tick so both commands are caught; take(2) ends it after
        // the second one.
        val commands = async(Dispatchers.Default) { holder.commands.take(2).toList() }
        waitFor { HeartbeatReceiver.ticks.subscriptionCount.value > 0 && holder.commands.subscriptionCount.value > 0 }
        HeartbeatReceiver().onReceive(context, Intent())
        val sent = withTimeout(5000) { commands.await() }
        // An idle tick emits IdleCheck first, then a LocationData with no latitude.
        assertSame(IdleCheck, sent[0])
        assertNull((sent[1] as LocationData).latitude)
    }

    @Test
    fun geofenceExitAsksForASyncAndGeofencesAreRemoved() = runBlocking {
        val tracker = GeofenceEventTracker(scope, context, config, settings, Clock())
        StartupService(listOf(tracker))
        // The job runs in the async coroutine, and its return value is the signal awaited below.
        val sync = async(Dispatchers.Default) { GeofenceSyncJob(2, tracker)(this) }
        waitFor { GeofenceReceiver.events.subscriptionCount.value > 0 && tracker.syncFlow.subscriptionCount.value > 0 }
        // Transition 2 is Geofence.GEOFENCE_TRANSITION_EXIT, and the geofence list holds a
        // marshalled GeofenceData.
        val exit = Intent()
            .putExtra("com.google.android.location.intent.extra.transition", 2)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes(GeofenceData("home"))))
        GeofenceReceiver().onReceive(context, exit)
        assertEquals(GeofenceSignal.SYNC, withTimeout(5000) { sync.await() })

        // A PendingIntent is set so the remove job has one to clear; after execute(false) it is
        // null.
        tracker.pendingIntent = PendingIntent.getBroadcast(context, 0, Intent(context, GeofenceReceiver::class.java), PendingIntent.FLAG_MUTABLE)
        GeofenceRemoveJob(tracker).execute(false)
        assertNull(tracker.pendingIntent)
    }

    @Test
    fun relaysReachTheirHolders() = runBlocking {
        val relay = SignalRelay()
        // Both collectors must be subscribed before the emits, or first() would not see them.
        val signals = async(Dispatchers.Default) { relay.signals.first() }
        val cancels = async(Dispatchers.Default) { relay.cancels.first() }
        waitFor { relay.signals.subscriptionCount.value > 0 && relay.cancels.subscriptionCount.value > 0 }
        val start = GestureStart()
        // Kind 0 sends a GestureStart to signals and a GestureCancel to cancels.
        LocationEventHandler<Any>(0, relay).emit(start)
        LocationEventHandler<Any>(0, relay).emit(GestureCancel())
        assertSame(start, signals.await())
        cancels.await()

        val store = PresenceStore()
        val source = object : PresenceSource {}
        // Kind 1 keeps a snapshot carrying the value's source and publishes that same snapshot in
        // updates.
        LocationEventHandler<Any>(1, store).emit(PresenceValue(source))
        assertSame(source, store.snapshot!!.source)
        assertSame(store.snapshot, (store.updates.value as PresenceValue).value as PresenceSnapshot)

        val repository = SettingsRepository()
        // Kind 2 applies the settings entry with reason GENERAL and clears pendingRefresh.
        repository.pendingRefresh = true
        LocationEventHandler<Any>(2, repository).emit(SettingsSnapshot(mapOf("units" to "km").entries.first()))
        assertEquals("km" to SyncReason.GENERAL, repository.applied.value)
        assertEquals(false, repository.pendingRefresh)

        var accepted: Any? = "none"
        // Kind 3 hands the value, null included, to the Consumer; accepted starts non-null, so the
        // assertion shows that the call happened.
        LocationEventHandler<Any?>(3, Consumer<Any?> { accepted = it }).emit(null)
        assertNull(accepted)

        val preferences = context.getSharedPreferences("handlers", 0)
        // commit writes synchronously, so the store sees the entry at once.
        preferences.edit().putString("k", "v").commit()
        val preferenceStore = PreferenceStore(preferences)
        // Kind 7 loads the preferences into the cache; once the cache holds FinalState, a second
        // emit leaves it unchanged.
        LocationEventHandler<Any>(7, preferenceStore).emit(Unit)
        assertEquals(mapOf("k" to "v"), preferenceStore.cache.currentState())
        preferenceStore.cache.state = FinalState
        LocationEventHandler<Any>(7, preferenceStore).emit(Unit)
        assertSame(FinalState, preferenceStore.cache.currentState())
    }
}
