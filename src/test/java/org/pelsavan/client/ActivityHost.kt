/*
 * Plays the host's part for MainActivity inside Robolectric: gives the device an accelerometer, a
 * step detector and a Bluetooth adapter, brings the activity up (create, start, resume), feeds it
 * sensor samples and BLE scan results on Robolectric's clock, reads back what it computed and
 * destroys it. Used by the start (MainActivityLauncher) and by the tests.
 */
package org.pelsavan.client

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

class ActivityHost {
    private val sensorManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    init {
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR))
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
    }

    val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
    val activity: MainActivity get() = controller.get()

    /**
     * One sample a line: the delay in ms since the previous one, the sensor, its values.
     * "accel x y z", "step", or "ble address rssi record-hex". Blank lines and # comments are skipped.
     */
    fun feed(lines: List<String>) {
        for (line in lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val parts = line.split(Regex("\\s+"))
            ShadowSystemClock.advanceBy(Duration.ofMillis(parts[0].toLong()))
            when (parts[1]) {
                "accel" -> sensor(Sensor.TYPE_ACCELEROMETER, parts.drop(2).map { it.toFloat() })
                "step" -> sensor(Sensor.TYPE_STEP_DETECTOR, listOf(1f))
                "ble" -> scan(parts[2], parts[3].toInt(), parts.getOrNull(4))
                else -> throw IllegalArgumentException("unknown sensor: ${parts[1]}")
            }
        }
    }

    fun sensor(type: Int, values: List<Float>) {
        val event = SensorEventBuilder.newBuilder().setSensor(sensorManager.getDefaultSensor(type)!!)
            .setValues(values.toFloatArray()).setTimestamp(SystemClock.elapsedRealtimeNanos()).build()
        shadowOf(sensorManager).sendSensorEventToListeners(event)
    }

    fun scan(address: String, rssi: Int, recordHex: String?) {
        val record = recordHex?.let { hex ->
            ScanRecord.parseFromBytes(ByteArray(hex.length / 2) { hex.substring(2 * it, 2 * it + 2).toInt(16).toByte() })
        }
        val result = ScanResult(adapter.getRemoteDevice(address), record, rssi, SystemClock.elapsedRealtimeNanos())
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(1, result) }
    }

    /** What the activity computed, read from its fields. */
    fun report(): Map<String, Any?> = listOf(
        "tiltDegrees", "rollDegrees", "magnitudeRate", "horizontalRate", "zeroCrossRate",
        "stepCount", "stepRate", "cadencePerMinute", "sleepGapMs", "events", "beacons",
    ).associateWith { field(it) }

    fun field(name: String): Any? =
        MainActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity)

    fun destroy() {
        controller.pause().stop().destroy()
    }
}
