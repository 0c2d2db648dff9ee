/*
 * Runs SuspendingTask objects as suspend functions inside runBlocking and checks their effects:
 * camera availability callbacks turned into flows, flow routing and merging, a pruning queue,
 * Firebase sessions settings and session persistence, location updates driven by motion states, a
 * log sink, an HTTP call, data store migration and edits, and camera control helpers. The run
 * helper passes the value and the calling coroutine's continuation to invoke, so tasks that
 * suspend are awaited in place. Flows that stay open until cancelled are started through
 * callbackFlow, produce or launch and cancelled by the test; afterwards the registered camera
 * callbacks are checked to be gone. Robolectric shadows provide the camera, location and
 * permission services.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.camera.presence

import android.Manifest
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.util.Size

import androidx.core.util.Consumer

import app.codec.RequestBuilderHolder
import app.coroutine.SharedObjects
import app.location.Config
import app.location.LocationData
import app.location.LocationRequestConfig
import app.location.LocationSource
import app.location.LocationTracker
import app.location.Logger2
import app.location.MergedLocationStream
import app.location.MotionState
import app.location.NotificationConfig
import app.location.PlatformLocationSource
import app.location.Priority
import app.media.SavedImageRecorder
import app.providers.LazyValueProvider
import app.sink.LogSink

import camera.graph.CameraGraphConfig
import camera.graph.OutputStreamConfig
import camera.graph.StreamConfig
import camera.pipe.CameraPipe
import camera.pipe.PipeThreads
import camera.pipe.PruningProcessingQueue

import camerax.adapter.FeatureCombinationQueryRunner
import camerax.compat.TorchStateReset
import camerax.control.CaptureRequestSubmitter
import camerax.control.FlashControl
import camerax.control.PendingCaptureRequest
import camerax.control.SessionRequestControl
import camerax.control.StillCaptureRequestControl
import camerax.control.TorchControl
import camerax.session.FeatureCombinationQuery

import com.google.firebase.FirebaseApp
import com.sun.net.httpserver.HttpServer

import datastore.MemoryDataStore
import datastore.MigrationTarget
import datastore.StoreData
import datastore.preferences.JavaDataStorage
import datastore.preferences.MutablePreferences
import datastore.preferences.PreferenceKeys

import http.client.HttpEngine

import io.ktor.client.HttpClient
import io.ktor.client.engine.ClientEngineClosedException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

import java.io.File
import java.net.InetSocketAddress

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.StreamConfigurationMapBuilder

import sessions.AppBackgroundState
import sessions.FirebaseSessions
import sessions.RegisteredSubscriber
import sessions.SessionData
import sessions.SessionGenerator
import sessions.SessionPublisher
import sessions.SessionStore
import sessions.SessionsDependencies
import sessions.SharedSessionRepository
import sessions.settings.FetchedSettings
import sessions.settings.RemoteSettings
import sessions.settings.SessionsSettings

import storage.SqliteDriver

@RunWith(RobolectricTestRunner::class)
class SuspendingTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shared CameraManager whose Robolectric shadow adds and removes cameras while the tests run.
     */
    private val cameras = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    private suspend fun run(task: Function2<Any?, Any?, Any?>, value: Any? = null): Any? =
        suspendCoroutineUninterceptedOrReturn { task.invoke(value, it) }

    /**
     * Reads the shadow's private static set of registered availability callbacks through
     * reflection, so a test can see whether a task unregistered its callback.
     */
    private fun callbacks(): Set<*> = ShadowCameraManager::class.java.getDeclaredField("registeredCallbacks").apply { isAccessible = true }.get(null) as Set<*>

    private fun characteristics() = ShadowCameraCharacteristics.newCameraCharacteristics()

    @Test
    fun availabilityCallbacksTellTheScopeUntilItCloses() = runBlocking<Unit> {
        val threads = PipeThreads(Dispatchers.Unconfined)
        val provider = SharedObjects(LazyValueProvider { cameras }, threads, null, null)
        // The task registers an availability callback and keeps the callbackFlow open; the yield
        // lets it register before a camera is added, and the addition arrives as Unit.
        val changes = callbackFlow<Any?> { run(SuspendingTask(provider, null, 0), this) }.produceIn(this)
        yield()
        shadowOf(cameras).addCamera("0", characteristics())
        assertEquals(Unit, withTimeout(5000) { changes.receive() })
        // Cancelling the channel ends the callbackFlow, and after one more yield the callback must
        // be unregistered.
        changes.cancel()
        yield()
        assertTrue(callbacks().isEmpty())

        // Tracks camera id 7; the first value received after 7 is added is true.
        val device = Camera2DeviceManager({ cameras }, threads, "7", null)
        val states = callbackFlow<Any?> { run(SuspendingTask(device, null, 1), this) }.produceIn(this)
        yield()
        shadowOf(cameras).addCamera("1", characteristics())
        shadowOf(cameras).addCamera("7", characteristics())
        assertEquals(true, withTimeout(5000) { states.receive() })
        states.cancel()

        // Each change delivers the full id list, first 0, 1 and 7, then 0 and 7 once 1 is removed.
        val lists = callbackFlow<Any?> { run(SuspendingTask(CameraListMonitor(LazyValueProvider { cameras }, threads), null, 2), this) }.produceIn(this)
        assertEquals(listOf("0", "1", "7"), withTimeout(5000) { lists.receive() })
        shadowOf(cameras).removeCamera("1")
        assertEquals(listOf("0", "7"), withTimeout(5000) { lists.receive() })
        lists.cancel()
        yield()
        assertTrue(callbacks().isEmpty())
    }

    @Test
    fun flowPlumbingRoutesCollectsEmitsAndMerges() = runBlocking<Unit> {
        val closer = CameraDeviceCloser()
        // Each request updates the set of open cameras: an open adds its id, a close removes one
        // id, a graph close removes its whole set and close-all empties it.
        run(SuspendingTask(closer, null, 3), OpenCameraRequest("0"))
        run(SuspendingTask(closer, null, 3), OpenCameraRequest("1"))
        run(SuspendingTask(closer, null, 3), OpenCameraRequest("2"))
        run(SuspendingTask(closer, null, 3), CloseCameraRequest("0"))
        run(SuspendingTask(closer, null, 3), CloseGraphCamerasRequest(setOf("1")))
        assertEquals(setOf("2"), closer.openCameras)
        run(SuspendingTask(closer, null, 3), CloseAllCamerasRequest())
        assertTrue(closer.openCameras.isEmpty())

        val store = PresenceStore()
        val update = object : PresenceUpdate {}
        // Collecting the flow into the store leaves the last update as the store's value.
        run(SuspendingTask(flowOf(object : PresenceUpdate {}, update), store, null, 4))
        assertEquals(update, store.updates.value)
        val consumed = mutableListOf<Any?>()
        run(SuspendingTask(flowOf("a", "b"), Consumer<Any?> { consumed += it }, null, 12))
        assertEquals(listOf("a", "b"), consumed)
        val sent = Channel<Any?>(Channel.UNLIMITED)
        // The task built with 6 collects its flow into the collector passed as value, the one with
        // 8 emits the value into its collector, and the one with 7 collects its flow into the
        // collector it holds; all feed one channel, so the order is 3, 4, 5, 6.
        run(SuspendingTask(flowOf(3), null, 6), SendingCollector(sent))
        run(SuspendingTask(SendingCollector(sent), null, 8), 4)
        run(SuspendingTask(flowOf(5, 6), SendingCollector(sent), null, 7))
        assertEquals(listOf(3, 4, 5, 6), List(4) { sent.receive() })
        // The task sends each element of the flow into the producer scope passed as value.
        val produced = produce<Any?> { run(SuspendingTask(flowOf(7, 8), null, 5), this) }
        assertEquals(listOf(7, 8), listOf(produced.receive(), produced.receive()))

        // Each source has a one-slot extra buffer, so tryEmit does not fail while a collector is
        // busy.
        val sources = List(2) { object : LocationSource {
            override val states = MutableSharedFlow<LocationData>(extraBufferCapacity = 1)
            override suspend fun fetchLocation(): LocationData? = null
        } }
        val publisher = MergedLocationStream()
        val seen = mutableListOf<Any?>()
        // Both coroutines start Unconfined and run until their first suspension, so the publisher
        // is collected and the merge is subscribed before the sources emit.
        val collecting = launch(Dispatchers.Unconfined) { publisher.updates.collect { seen += it.time } }
        val merging = launch(Dispatchers.Unconfined) { run(SuspendingTask(sources, publisher, null, 16)) }
        sources[0].states.tryEmit(LocationData(time = 1))
        sources[1].states.tryEmit(LocationData(time = 2))
        // Polls with yield until both times arrive, giving up after five seconds.
        withTimeout(5000) { while (seen.size < 2) yield() }
        assertEquals(listOf<Any?>(1L, 2L), seen)
        // The merge never ends by itself, so both jobs are cancelled here.
        merging.cancel()
        collecting.cancel()
    }

    @Test
    fun queueAndFirebaseSessionsSettingsFallbackAndRemoteConfigs() = runBlocking<Unit> {
        val processed = Channel<Any?>(Channel.UNLIMITED)
        // The queue's processing task sends each item into processed, and its prune callback does
        // nothing.
        val queue = PruningProcessingQueue({ Unit }, SuspendingTask(SendingCollector(processed), null, 8), Channel<Any?>())
        run(SuspendingTask(queue, "item", null))
        assertEquals("item", processed.receive())

        // The RemoteSettings cache starts empty and is shared by every SessionsSettings built
        // below.
        val cache = RemoteSettings(RemoteSettings.Clock(), RemoteSettings.SettingsStore())
        val firebase = FirebaseApp()
        val notified = mutableListOf<String>()
        fun sessions(local: Boolean?) = FirebaseSessions(firebase, SessionsSettings(SessionsSettings.LocalSettings(local), cache))
        // With no local setting and no fetched settings, no background-state listener is
        // registered.
        run(SuspendingTask(sessions(null), AppBackgroundState(), null, 10))
        assertTrue(firebase.backgroundStateChangeListeners.isEmpty())
        SessionsDependencies.INSTANCE.register("crash", RegisteredSubscriber(object : RegisteredSubscriber.Subscriber {
            override fun isDataCollectionEnabled() = true
            override fun onSessionChanged(sessionId: String) { notified += sessionId }
        }))
        // Remote settings with sessions disabled still leave no listener, but a local true
        // overrides them and exactly one listener is registered.
        run(SuspendingTask(cache, null, 17), JSONObject("""{"app_quality":{"sessions_enabled":false,"sampling_rate":0.5}}"""))
        run(SuspendingTask(sessions(null), AppBackgroundState(), null, 10))
        assertTrue(firebase.backgroundStateChangeListeners.isEmpty())
        run(SuspendingTask(sessions(true), AppBackgroundState(), null, 10))
        assertEquals(1, firebase.backgroundStateChangeListeners.size)
        // A full fetch stores each field and leaves the sampling rate null; a later fetch that
        // omits cache_duration resets it to the default rather than keeping 60.
        run(SuspendingTask(cache, null, 17), JSONObject("""{"app_quality":{"sessions_enabled":true,"session_timeout_seconds":1800,"cache_duration":60}}"""))
        assertEquals(FetchedSettings(true, null, 1800, 60, cache.store.value!!.fetchedAt), cache.store.value)
        run(SuspendingTask(cache, null, 17), JSONObject("""{"app_quality":{"sampling_rate":0.25}}"""))
        assertEquals(0.25, cache.store.value!!.samplingRate)
        assertEquals(RemoteSettings.DEFAULT_CACHE_DURATION, cache.store.value!!.cacheDuration)

        val generator = SessionGenerator()
        val old = SessionData(generator.generateNewSession(null), 0L, null)
        val publisher = SessionPublisher(Dispatchers.Unconfined)
        // The session store points into a directory that does not exist, yet the repository still
        // moves to session index 1, publishes the new session once and notifies the registered
        // crash subscriber with its id.
        val broken = SharedSessionRepository(SessionStore(File("/missing/dir/session"), old), generator, publisher, old)
        run(SuspendingTask(broken, old, null, 11))
        assertEquals(1, broken.localSessionData.session.index)
        assertEquals(listOf(broken.localSessionData.session), publisher.logged)
        assertEquals(listOf(broken.localSessionData.session.sessionId), notified)
        val file = File.createTempFile("session", null)
        val working = SharedSessionRepository(SessionStore(file, old), generator, publisher, old)
        // With a writable file the new session id is written to it and the background time is
        // cleared, while the publisher's log stays at one entry.
        run(SuspendingTask(working, old, null, 11))
        assertEquals(working.store.data.session.sessionId, file.readText())
        assertNull(working.store.data.backgroundTime)
        assertEquals(1, publisher.logged.size)
    }

    /**
     * A GPS fix at the given latitude, stamped with the current elapsed realtime.
     */
    private fun fix(latitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        time = 1_000
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    @Test
    fun motionStatesDriveLocationUpdatesAndTheLogRowAndHttpCallRun() = runBlocking<Unit> {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val platform = PlatformLocationSource(PlatformLocationSource.Settings(Priority.HIGH, 5f, 30), manager)
        val seen = mutableListOf<Double?>()
        launch(Dispatchers.Unconfined) { platform.states.collect { seen += it.latitude } }
        // Active twice leaves a single GPS listener, so a repeated state does not register a
        // second one.
        run(SuspendingTask(platform, null, 13), MotionState.Active)
        run(SuspendingTask(platform, null, 13), MotionState.Active)
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)
        shadowOf(manager).simulateLocation(fix(50.0))
        // Idling the main looper delivers the simulated fix to the listener.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Stationary adds a second 50.0, removes the listener and clears platform.listener.
        run(SuspendingTask(platform, null, 13), MotionState.Stationary)
        assertEquals(listOf(50.0, 50.0), seen)
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty() && platform.listener == null)

        val config = Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig())
        // The tracker gets an Unconfined scope and an empty state map.
        val fused = LocationTracker(CoroutineScope(Dispatchers.Unconfined), app, config, kotlinx.coroutines.flow.MutableStateFlow(emptyMap()))
        val fixes = mutableListOf<Double?>()
        launch(Dispatchers.Unconfined) { fused.states.collect { fixes += it.latitude } }
        run(SuspendingTask(fused, null, 14), MotionState.Active)
        assertEquals(1, shadowOf(manager).getLocationUpdateListeners().size)
        // Stationary suspends until a fix arrives, so it runs in its own job and is joined only
        // after a location has been simulated.
        val stationary = launch(Dispatchers.Unconfined) { run(SuspendingTask(fused, null, 14), MotionState.Stationary) }
        shadowOf(manager).simulateLocation(fix(51.0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        withTimeout(5000) { stationary.join() }
        assertEquals(2, fixes.size)
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty())
        run(SuspendingTask(fused, null, 14), MotionState.Active)
        // Off after Active also leaves no listener registered.
        run(SuspendingTask(fused, null, 14), MotionState.Off)
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty())
        // Stops the collectors launched above so that runBlocking can finish.
        coroutineContext[Job]!!.children.forEach { it.cancel() }

        val driver = SqliteDriver(app, "log.db")
        Logger2.logSink = LogSink(queries.LogQueries(driver))
        Logger2.log("hello")
        // The log sink writes asynchronously, so the row is polled every 10 ms for up to five
        // seconds.
        withTimeout(5000) { while (driver.readString("SELECT message FROM LogEntry WHERE message = ?", "hello") == null) delay(10) }
        Logger2.logSink = null

        // Local server on a free port that answers every path with status 200 and the two-byte
        // body ok.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(200, 2); it.responseBody.use { body -> body.write("ok".toByteArray()) } }
        server.start()
        val client = HttpClient(io.ktor.client.engine.java.Java)
        val request = RequestBuilderHolder().apply { value = HttpRequestBuilder().apply { url("http://127.0.0.1:${server.address.port}/") } }
        assertEquals("ok", (run(SuspendingTask(HttpEngine(client), request, null, 18)) as HttpResponse).bodyAsText())
        client.close()
        server.stop(0)
        // Once the client is closed, the same task fails with ClientEngineClosedException.
        assertThrows(ClientEngineClosedException::class.java) { runBlocking { run(SuspendingTask(HttpEngine(client), request, null, 18)) } }
    }

    @Test
    fun dataStoreMigratesEditsOnceAtATimeAndReadsLongKeys() = runBlocking<Unit> {
        val key = { name: String -> PreferenceKeys.key(name) }
        val store = MemoryDataStore(this, MutablePreferences(mapOf(key("a") to 1L, key("b") to 2L), true))
        // Migration runs the key-removing PresenceSuspendTask against the store, dropping key a.
        run(SuspendingTask(listOf(PresenceSuspendTask(listOf("a"), null, 5)), null, 19), MigrationTarget(store))
        val storage = JavaDataStorage(store)
        // The edit lambda adds c to the preferences it is given; the result holds b and c, and the
        // stored data reaches version 2.
        val edited = run(SuspendingTask(storage, { prefs: Any? -> (prefs as MutablePreferences).preferencesMap[key("c")] = 3L; Unit }, null, 23)) as MutablePreferences
        assertEquals(setOf(key("b"), key("c")), edited.asMap().keys)
        assertEquals(2, (store.state.value as StoreData).version)
        assertEquals(3L, run(SuspendingTask(storage, key("c"), null, 24)))
        // A key that is no longer present reads as -1.
        assertEquals(-1L, run(SuspendingTask(storage, key("a"), null, 24)))

        // While editing is set, a new edit is refused with IllegalStateException.
        storage.editing.set(true)
        assertThrows(IllegalStateException::class.java) { runBlocking { run(SuspendingTask(storage, { _: Any? -> Unit }, null, 23)) } }
        storage.editing.set(false)
        // An exception thrown by the edit lambda propagates to the caller, and editing is back to
        // false afterwards.
        assertThrows(IllegalArgumentException::class.java) {
            runBlocking { run(SuspendingTask(storage, { _: Any? -> throw IllegalArgumentException() }, null, 23)) }
        }
        assertFalse(storage.editing.get())
    }

    @Test
    fun cameraControlTorchSaveSubmitFeatureQueryAndDeferreds() = runBlocking<Unit> {
        val control = FlashControl(null, null, null)
        control.session = SessionRequestControl()
        // Once every job in the list is complete, the torch reset writes FLASH_MODE 2 into the
        // session parameters.
        run(SuspendingTask(listOf(Job().apply { complete() }), TorchStateReset(TorchControl(null, control, null)), null, 25))
        assertEquals(2, control.session.parameters[CaptureRequest.FLASH_MODE])

        val saved = SavedImageRecorder.Store()
        val uri = Uri.parse("content://media/1")
        run(SuspendingTask(SavedImageRecorder(saved), uri, null, 26))
        assertEquals(listOf(uri), saved.saved.value)

        val submitted = mutableListOf<Any?>()
        val ready = CompletableDeferred<Any?>()
        val request = PendingCaptureRequest(ready)
        // Submission waits on the request's deferred: after yield nothing is submitted yet, and
        // completing the deferred lets the request through.
        val submitting = launch { run(SuspendingTask(request, CaptureRequestSubmitter { submitted += it; Unit }, null, 27)) }
        yield()
        assertTrue(submitted.isEmpty())
        ready.complete(Unit)
        submitting.join()
        assertEquals(listOf<Any?>(request), submitted)

        val characteristics = characteristics()
        // The camera lists only 640x480 for the PRIVATE format, so that size passes the feature
        // query and 1920x1080 does not.
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.PRIVATE, Size(640, 480)).build())
        shadowOf(cameras).addCamera("9", characteristics)
        val pipe = CameraPipe(app)
        fun query(size: Size) = FeatureCombinationQuery(CameraGraphConfig("9", 0, listOf<Any>()).apply { streams = listOf(StreamConfig(listOf(OutputStreamConfig(size, ImageFormat.PRIVATE, 1L)))) })
        assertEquals(true, run(SuspendingTask(FeatureCombinationQueryRunner(pipe), query(Size(640, 480)), null, 28)))
        assertEquals(false, run(SuspendingTask(FeatureCombinationQueryRunner(pipe), query(Size(1920, 1080)), null, 28)))
        // A closed pipe makes the query throw IllegalStateException.
        pipe.closed = true
        assertThrows(IllegalStateException::class.java) { runBlocking { run(SuspendingTask(FeatureCombinationQueryRunner(pipe), query(Size(640, 480)), null, 28)) } }

        val deferreds = listOf(CompletableDeferred<Any?>(1), CompletableDeferred<Any?>(2))
        // Awaits each deferred and returns their values in list order.
        assertEquals(listOf(1, 2), run(SuspendingTask(deferreds, StillCaptureRequestControl(), null, 29)))
    }
}
