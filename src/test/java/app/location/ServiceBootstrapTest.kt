/*
 * Runs ServiceBootstrap end to end under Robolectric against the SQLite database named by
 * ApiClient.DATABASE. The first test checks that init stores the Config, sets the stored tracking
 * state from the config's enabled flag, and keeps the root in ServiceBootstrap.current for restore
 * and for repeated init; it also checks that logging writes LogEntry rows. The second starts a
 * local HttpServer, feeds shadow GPS fixes and checks that the first fix that passes is posted as
 * JSON with the device id. After a stillness report, a heartbeat posts a fix without coordinates.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcel
import app.api.ApiClient
import app.context.AppContextHolder
import app.host.HostContext
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.pelsavan.client.ActivityHost
import org.pelsavan.client.ActivityRecognitionReceiver
import org.pelsavan.client.HeartbeatReceiver
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.SqliteDriver
import storage.StoreBase

@RunWith(RobolectricTestRunner::class)
class ServiceBootstrapTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The application context and the current root are static and shared across tests, so both are
     * reset first.
     */
    @Before
    fun reset() {
        AppContextHolder.applicationContext = context
        ServiceBootstrap.current = null
    }

    @Test
    fun initStoresTheConfigInSqliteRestoreLoadsItAndTheLogLands() = runBlocking {
        // With no current root and nothing stored yet, restore returns null.
        assertNull(ServiceBootstrap.restore())
        val store = StoreBase(SqliteDriver(context, ApiClient.DATABASE))
        val config = Config("u", "d", LocationRequestConfig(enabled = false), false, true, false, NotificationConfig())
        // Tracking is saved as enabled, so the config's disabled flag visibly overrides it.
        LocationStateHolder(store).saveState(TrackingState(enabled = true))
        val root = ServiceBootstrap.init(config)
        assertEquals(config, ConfigRepository(HostContext(store.driver)).load())
        // A config with location off leaves the stored tracking state off.
        assertFalse(LocationStateHolder(store).state.value.enabled)
        assertSame(root, ServiceBootstrap.restore())
        // While current is set, restore and a second init with a different config both return the
        // cached root.
        assertSame(root, ServiceBootstrap.init(Config("v", "e", LocationRequestConfig(), false, true, false, NotificationConfig())))
        ServiceBootstrap.current = null
        // With current cleared, restore builds a new root from the stored config.
        val restored = ServiceBootstrap.restore()
        assertNotNull(restored)
        assertFalse(restored === root)
        // With the container up, a log message becomes a LogEntry row of the same database.
        Logger2.log("restored")
        withTimeout(5000) {
            // Polls the LogEntry table every 10 ms until the row appears, for up to 5 s.
            while (store.driver.readString("SELECT message FROM LogEntry WHERE message = ?", "restored") == null) delay(10)
        }
        // An enabled config turns the stored tracking state on again.
        ServiceBootstrap.current = null
        ServiceBootstrap.init(Config("v", "e", LocationRequestConfig(), false, true, false, NotificationConfig()))
        // Cancels the engine scope of the new root so its work ends within this test.
        ServiceBootstrap.current!!.engine.scope.cancel()
        ServiceBootstrap.current = null
        assertTrue(LocationStateHolder(store).state.value.enabled)
        // Clears the sink so later tests do not write into this database.
        Logger2.logSink = null
    }

    @Test
    fun acceptedFixesOfThePlatformTrackerReachTheServerWithTheDeviceId() = runBlocking {
        // The app's start hands tracking its context.
        AppContextHolder.applicationContext = null
        val host = ActivityHost()
        val received = LinkedBlockingQueue<String>()
        // Port 0 lets the system choose a free port; the handler queues each request body and
        // answers 200 with no body, since -1 means no response body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/fixes") { exchange ->
            received += exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION)
        // The stored last fix lies where the first fed fix does, so the filter drops that one. The
        // config turns tracking on.
        val stored = LocationData(50.0, 10.0, time = 1_000)
        LocationStateHolder(StoreBase(SqliteDriver(context, ApiClient.DATABASE))).saveState(TrackingState(lastLocation = stored))
        val url = "http://127.0.0.1:${server.address.port}/fixes"
        // The sixth argument prefers the platform tracker, so fixes arrive through the shadow
        // LocationManager's GPS provider.
        ServiceBootstrap.init(Config(url, "device-7", LocationRequestConfig(intervalSeconds = 0, geofencingEnabled = true, geofenceLimit = 1), false, true, true, NotificationConfig()))
        val manager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Waits until the tracker has registered a GPS request, so simulated fixes reach it.
        withTimeout(5000) { while (manager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()) delay(10) }
        for ((latitude, time) in listOf(50.0 to 2_000L, 51.0 to 3_000L)) {
            manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; longitude = 10.0; this.time = time })
            // Each fix is delivered by idling the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Waits up to 5 s for the first posted body; the 50.0 fix was dropped, so this body is the
        // 51.0 one.
        val sent = Json.parseToJsonElement(received.poll(5, TimeUnit.SECONDS)!!).jsonObject
        assertEquals("51.0", sent["latitude"]!!.jsonPrimitive.content)
        assertEquals("device-7", sent["deviceId"]!!.jsonPrimitive.content)
        // Once activity recognition reports the device still, a heartbeat tick sends a fix without
        // coordinates, which the filter passes.
        withTimeout(5000) { while (ActivityRecognitionReceiver.events.subscriptionCount.value == 0) delay(10) }
        val parcel = Parcel.obtain()
        ActivityRecognitionResult(listOf(DetectedActivity(3, 90))).writeToParcel(parcel, 0)
        ActivityRecognitionReceiver().onReceive(context, Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", parcel.marshall()))
        // Stillness is applied asynchronously, so a tick is sent up to 50 times, each followed by
        // a 100 ms poll, until a body arrives.
        var tick: String? = null
        repeat(50) {
            if (tick == null) {
                HeartbeatReceiver().onReceive(context, Intent())
                tick = received.poll(100, TimeUnit.MILLISECONDS)
            }
        }
        val heartbeat = Json.parseToJsonElement(tick!!).jsonObject
        // The latitude is a JSON null, whose string form is "null".
        assertEquals("null", heartbeat["latitude"].toString())
        assertEquals("device-7", heartbeat["deviceId"]!!.jsonPrimitive.content)
        // The tracking scope's collectors of the receivers' shared flows end with this test.
        ServiceBootstrap.current!!.engine.scope.cancel()
        ServiceBootstrap.current = null
        // Stops the server, destroys the host and clears the log sink so nothing outlives the
        // test.
        server.stop(0)
        host.destroy()
        Logger2.logSink = null
    }
}
