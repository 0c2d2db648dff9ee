/*
 * Runs PresenceSuspendTask objects directly as suspend functions and checks what each variant does
 * to the objects it was built with: action registries and camera sets, a pruning queue, preference
 * maps and store versions, SQLite rows written through the location client and repositories,
 * camera id lists, capture-range checks, flash control parameters, surface error routing and the
 * camera factory. The private run helper calls invoke with a value and the current continuation
 * inside runBlocking, so a task that suspends is awaited and its return value comes back to the
 * test. Robolectric provides the application, the SQLite database files and the camera service.
 */
package app.camera.presence

import action.ActionRequest

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.util.Range

import app.host.HostContext
import app.location.ClientHolder
import app.location.Config
import app.location.LocationRequestConfig
import app.location.NotificationConfig
import app.location.TrackingState

import camera.pipe.PruningProcessingQueue

import camerax.CameraIdentifier
import camerax.OperationCanceledException
import camerax.adapter.CameraProperties
import camerax.adapter.PipeCameraPresenceSource
import camerax.control.CameraControlState
import camerax.control.FlashControl
import camerax.control.SessionRequestControl
import camerax.session.AttachedUseCase
import camerax.session.CaptureConfig
import camerax.session.DeferrableSurface
import camerax.session.OutputConfig
import camerax.session.SessionConfig
import camerax.session.SessionConfigAdapter

import datastore.StoreData
import datastore.preferences.MigrateAllKeys
import datastore.preferences.MutablePreferences
import datastore.preferences.PreferenceKeys

import factory.CameraFactory

import futures.FutureCompleter

import java.util.ArrayDeque

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking

import logging.LogRepository

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

import queries.LogQueries

import storage.QueryResult
import storage.SqliteDriver
import storage.StoreBase

@RunWith(RobolectricTestRunner::class)
class PresenceSuspendTaskTest {
    /**
     * A scope whose Job is never completed; run passes it as the invocation value when a test
     * gives none.
     */
    private val scope = object : CoroutineScope {
        override val coroutineContext = Job()
    }

    private fun run(task: PresenceSuspendTask, value: Any? = scope): Any? = runBlocking {
        // invoke either returns a value at once or suspends and later resumes this continuation,
        // and suspendCoroutineUninterceptedOrReturn handles both.
        suspendCoroutineUninterceptedOrReturn<Any?> { task.invoke(value, it) }
    }

    /**
     * Each name becomes a key mapped to 1, so only the set of keys matters in the checks below.
     */
    private fun prefs(vararg names: String) = MutablePreferences(names.associate { PreferenceKeys.key(it) to (1 as Any) }, false)

    @Test
    fun actionsReachTheRegistryEveryCameraTheSessionAndTheRepository() {
        val registry = PresenceRegistry()
        run(PresenceSuspendTask(registry, ActionRequest("open"), null, 0))
        assertEquals(listOf("open"), registry.actions)
        val cameras = listOf(CameraHandle(), CameraHandle())
        // Every handle in the set receives the close action.
        run(PresenceSuspendTask(CameraSet(cameras.toSet()), ActionRequest("close"), null, 1))
        cameras.forEach { assertEquals(listOf("close"), it.actions) }
        val session = SessionHandle()
        val signal = CompletionSignal()
        run(PresenceSuspendTask(session, signal, null, 2))
        assertTrue(session.stopped && signal.isDone)
        // A task built entirely from nulls has to run through without throwing.
        run(PresenceSuspendTask(null as Any?, null, null as Continuation<Any?>?, 2))
        // The repository lookup returns the value stored for the name, and run hands that value
        // back as the task's result.
        assertEquals(7, run(PresenceSuspendTask(NameRepository(mapOf("front" to 7)), "front", null, 3)))
    }

    @Test
    fun queuePruningPreferenceKeysAndTheVersionCheck() {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        channel.trySend("B")
        channel.trySend("C")
        val pruned = mutableListOf<Any?>()
        // The pruning callback receives the whole deque: the invoked value A first, followed by B
        // and C already waiting in the channel.
        val queue = PruningProcessingQueue({ pruned.addAll(it as ArrayDeque<Any?>); Unit }, null, channel)
        run(PresenceSuspendTask(queue, null, 4), "A")
        assertEquals(listOf("A", "B", "C"), pruned)

        val removed = prefs("x", "y")
        // The task built with 5 removes the listed keys from the preferences passed to run, and
        // with a null list it removes every key.
        run(PresenceSuspendTask(listOf("x"), null, 5), removed)
        assertEquals(setOf(PreferenceKeys.key("y")), removed.asMap().keys)
        val cleared = prefs("x")
        run(PresenceSuspendTask(null, null, 5), cleared)
        assertTrue(cleared.asMap().isEmpty())
        var passed: Any? = null
        // The lambda is called with the same preferences object that was passed to run.
        run(PresenceSuspendTask({ prefs: Any? -> passed = prefs; Unit }, null, 10), cleared)
        assertSame(cleared, passed)

        val names = prefs("x", "y")
        // With keys x and y present, the set x and z gives true, while x alone and the empty set
        // give false; MigrateAllKeys.ALL gives true even for empty preferences.
        assertEquals(true, run(PresenceSuspendTask(setOf("x", "z"), null, 11), names))
        assertEquals(false, run(PresenceSuspendTask(setOf("x"), null, 11), names))
        assertEquals(false, run(PresenceSuspendTask(emptySet<String>(), null, 11), names))
        assertEquals(true, run(PresenceSuspendTask(MigrateAllKeys.ALL, null, 11), prefs()))

        // Against a task holding version 5, a stored version 3 gives true and a stored version 6
        // gives false.
        assertEquals(true, run(PresenceSuspendTask(StoreData("v", 5), null, 9), StoreData("v", 3)))
        assertEquals(false, run(PresenceSuspendTask(StoreData("v", 5), null, 9), StoreData("v", 6)))
    }

    @Test
    fun configLogAndStateRowsAreWrittenAndAnnounced() {
        val context = RuntimeEnvironment.getApplication()
        val driver = SqliteDriver(context, "presence.db")
        val changed = mutableListOf<String>()
        // Each listener records its table name, so the list shows which tables changed and in what
        // order.
        listOf("Config", "LogEntry", "State").forEach { table -> driver.addListener(table) { changed += table } }
        val client = ClientHolder(HostContext(driver))
        // The first config is written and then replaced: Config ends with one row holding the
        // second config's device-1, and the second write returns 1.
        run(PresenceSuspendTask(client, Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig()), null, 6))
        val config = Config("https://example.test", "device-1", LocationRequestConfig(), true, false, true, NotificationConfig())
        assertEquals(1L, (run(PresenceSuspendTask(client, config, null, 6)) as QueryResult).value)
        run(PresenceSuspendTask(LogRepository(LogQueries(driver)), "hello", null, 7))
        // TrackingState is stored as JSON in the State row with id 1.
        run(PresenceSuspendTask(settings.StateHolder(StoreBase(driver)), TrackingState(enabled = true), null, 8))
        assertEquals(listOf("Config", "Config", "LogEntry", "State"), changed)

        // Opened read-only on the same file the driver writes to.
        val db = SQLiteDatabase.openDatabase(context.getDatabasePath("presence.db").path, null, SQLiteDatabase.OPEN_READONLY)
        db.rawQuery("SELECT json FROM Config", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertTrue(it.getString(0).contains("device-1"))
        }
        db.rawQuery("SELECT time, message FROM LogEntry", null).use {
            it.moveToFirst()
            assertEquals("hello", it.getString(1))
            assertTrue(it.getLong(0) > 0)
        }
        db.rawQuery("SELECT json FROM State WHERE id = 1", null).use {
            it.moveToFirst()
            assertTrue(it.getString(0).contains("\"enabled\":true"))
        }
        db.close()
    }

    @Test
    fun cameraListRangeModesSurfacesAndTheBlockingCreate() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // A blank camera id is registered alongside 0 and 1; the presence source leaves it out of
        // its list, while the factory at the end keeps it.
        listOf("0", "", "1").forEach { shadowOf(manager).addCamera(it, ShadowCameraCharacteristics.newCameraCharacteristics()) }
        val source = PipeCameraPresenceSource(manager)
        val callback = FutureCompleter()
        run(PresenceSuspendTask(source, callback, null, 12))
        val ids = listOf(CameraIdentifier("0"), CameraIdentifier("1"))
        assertEquals(ids, callback.future.get())
        assertEquals(ids, source.flow.value)
        // A String in place of a CameraManager fails inside the task; the failure completes the
        // future exceptionally and is also published as the flow's value.
        val broken = PipeCameraPresenceSource("no manager")
        val failed = FutureCompleter()
        run(PresenceSuspendTask(broken, failed, null, 12))
        assertTrue(failed.future.isCompletedExceptionally && broken.flow.value is ClassCastException)

        fun useCase(template: Int, low: Int, high: Int, surface: DeferrableSurface? = null, onError: ((Any?) -> Any?)? = null) =
            AttachedUseCase(SessionConfig(CaptureConfig(template, Range(low, high)), listOfNotNull(surface), onError))
        // Use cases with template 1 and range 0..0 plus template 3 and range 30..60 give true,
        // while a single use case with range 15..30 gives false.
        assertEquals(true, run(PresenceSuspendTask(CameraControlState(null, null, null, null), listOf(useCase(1, 0, 0), useCase(3, 30, 60)), null, 14)))
        assertEquals(false, run(PresenceSuspendTask(CameraControlState(null, null, null, null), listOf(useCase(1, 15, 30)), null, 14)))

        val modes = mapOf<CameraCharacteristics.Key<*>, Any>(
            CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES to intArrayOf(0, 1, 2),
            CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES to intArrayOf(0, 1, 3),
            CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES to intArrayOf(1),
        )
        val control = FlashControl(CameraProperties(null) { modes[it] }, null, null)
        val waiting = CompletableDeferred<Any>()
        control.pendingRequests += waiting
        // With no session yet, each pending request is cancelled with OperationCanceledException
        // and template 3 from the use case is kept.
        run(PresenceSuspendTask(null, setOf(useCase(3, 0, 0)), control, 15))
        assertTrue(waiting.isCancelled && waiting.getCompletionExceptionOrNull() is OperationCanceledException)
        assertEquals(3, control.template)
        control.session = SessionRequestControl()
        control.captureFlashMode = 0
        val pending = CompletableDeferred<Any>()
        control.pendingRequests += pending
        // With a session and capture flash mode 0, the task picks one mode from each available
        // list, here AE 2, AF 1 and AWB 1, writes them into the session parameters and completes
        // the pending request.
        run(PresenceSuspendTask(null, setOf(useCase(1, 0, 0)), control, 15))
        assertEquals(mapOf(CaptureRequest.CONTROL_AE_MODE to 2, CaptureRequest.CONTROL_AF_MODE to 1, CaptureRequest.CONTROL_AWB_MODE to 1), control.session.parameters)
        assertTrue(pending.isCompleted && control.pendingRequests.isEmpty())

        val surface = DeferrableSurface()
        val reported = mutableListOf<Any?>()
        // Only the first use case owns the surface, so only its error callback fires for that
        // output.
        val owner = SessionConfigAdapter(setOf(useCase(1, 0, 0, surface) { reported += it; Unit }, useCase(1, 0, 0)), true)
        run(PresenceSuspendTask(owner, OutputConfig(surface), null, 17))
        assertEquals(1, reported.size)

        val factory = CameraFactory(manager)
        // The factory records every camera id the manager lists, the blank one included.
        run(PresenceSuspendTask(factory, null, 18), scope)
        assertEquals(listOf("0", "", "1"), factory.cameraIds)
    }
}
