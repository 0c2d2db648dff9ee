/*
 * The start of the tracking part: what the program that calls ServiceBootstrap.init and the
 * platform do, inside Robolectric. MainActivity is brought up; a small HTTP server on the port of
 * the config's serverUrl stands in for the tracking server and records each request body; the
 * Config of the file named by -Dconfig goes to ServiceBootstrap.init with the location permission
 * granted; TrackerService is brought up when the toggle asks for it; the fixes of the file named by
 * -Dfixes are fed through the LocationManager for the provider that the tracker requested; the
 * bodies the server received and the log rows are printed. Its name keeps it out of the test run.
 */
package org.pelsavan.client

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock

import app.api.ApiClient
import app.location.ConfigSerializer
import app.location.ServiceBootstrap

import com.sun.net.httpserver.HttpServer

import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

import storage.SqliteDriver

@RunWith(RobolectricTestRunner::class)
class TrackingLauncher {
    private val context = RuntimeEnvironment.getApplication()
    private val driver = SqliteDriver(context, ApiClient.DATABASE)

    @Test
    fun start() {
        val host = ActivityHost()
        val config = Json.decodeFromString(ConfigSerializer, File(System.getProperty("config", "src/test/resources/tracking-config.json")).readText())
        val received = CopyOnWriteArrayList<String>()
        val address = URI(config.serverUrl)
        val server = HttpServer.create(InetSocketAddress(address.host, address.port), 0)
        server.createContext("/") { exchange ->
            received += exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        runBlocking { ServiceBootstrap.init(config) }
        val intent = waitFor { shadowOf(context).nextStartedService }
        val service = Robolectric.buildService(TrackerService::class.java, intent).create().startCommand(0, 1)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = waitFor { manager.allProviders.firstOrNull { shadowOf(manager).getLocationRequests(it).isNotEmpty() } }
        // One fix a line: the delay in ms since the previous one, latitude, longitude, accuracy and
        // an optional bearing. The fixes' times are apart by their delays.
        var time = System.currentTimeMillis()
        for (line in File(System.getProperty("fixes", "src/test/resources/fixes.txt")).readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.split(Regex("\\s+"))
            val delay = parts[0].toLong()
            time += delay
            ShadowSystemClock.advanceBy(Duration.ofMillis(delay))
            shadowOf(manager).simulateLocation(Location(provider).apply {
                latitude = parts[1].toDouble()
                longitude = parts[2].toDouble()
                accuracy = parts[3].toFloat()
                parts.getOrNull(4)?.let { bearing = it.toFloat() }
                this.time = time
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            settle(received)
        }
        received.forEach { println("POST $it") }
        println(driver.readString("SELECT group_concat(message, char(10)) FROM (SELECT message FROM LogEntry ORDER BY rowid)"))
        ServiceBootstrap.current!!.engine.scope.cancel()
        service.destroy()
        host.destroy()
        server.stop(0)
    }

    /** Runs the main looper until the given value is there. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw IllegalStateException("nothing came")
    }

    /** Runs the main looper until neither the server's bodies nor the log rows change for a while. */
    private fun settle(received: List<String>) {
        var seen = ""
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = "${received.size} ${driver.readString("SELECT count(*) FROM LogEntry")}"
            if (now == seen) return
            seen = now
            Thread.sleep(300)
        }
    }
}
