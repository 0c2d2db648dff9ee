/*
 * Drives MainActivity through ActivityHost. It feeds timed accelerometer, step detector and BLE
 * scan samples, then reads the activity's private fields. The tests check lifecycle registration,
 * tilt and motion rates, step counting and cadence, event tags, the reset after a long gap, and
 * beacon grouping. Each test gets a new host whose activity is already created and resumed. A
 * sample's delay advances Robolectric's clock, so every rate depends on the spacing given in the
 * feed lines.
 */
package org.pelsavan.client

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.location.IirFilter
import app.signal.RingBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import android.bluetooth.BluetoothAdapter

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val host = ActivityHost()

    /**
     * A feed line: the delay in ms, then x, y and z.
     */
    private fun accel(delayMs: Int, x: Double, y: Double, z: Double) = "$delayMs accel $x $y $z"

    /**
     * Samples come every 20 ms, which is 50 Hz. The phase 2π·2·i·0.02 makes a 2 Hz wave, with z
     * swinging ±3 around 9.81 and y ±0.8 shifted by 0.5 rad. 100 samples cover 2 s, or four
     * cycles.
     */
    private fun walk(samples: Int) = List(samples) { i ->
        val phase = 2 * Math.PI * 2.0 * i * 0.02
        accel(20, 0.3, 0.8 * Math.sin(phase + 0.5), 9.81 + 3.0 * Math.sin(phase))
    }

    @Test
    fun resumeHoldsOneWakeLockAndRegistersSensorsUntilDestroy() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensors = shadowOf(manager)
        // Taken before the pause and resume, so the checks below show that this same lock object
        // is held after them.
        val lock = ShadowPowerManager.getLatestWakeLock()
        host.controller.pause().resume()
        assertTrue(lock.isHeld)
        assertEquals(1, shadowOf(lock).timesHeld)
        assertFalse(shadowOf(lock).isReferenceCounted)
        assertEquals("WhereIsMyBus:KinematicsWakeLock", shadowOf(lock).tag)
        assertTrue(sensors.hasListener(host.activity, manager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)))
        assertTrue(sensors.hasListener(host.activity, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)))
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        assertEquals(1, scanner.scanCallbacks.size)

        // Destroy must release the lock, unregister every sensor listener of the activity and
        // remove the scan callback.
        host.destroy()
        assertFalse(lock.isHeld)
        assertFalse(sensors.hasListener(host.activity))
        assertTrue(scanner.scanCallbacks.isEmpty())
    }

    @Test
    fun accelerometerGivesTiltRatesAndThresholdSteps() {
        // One second of samples at 20 ms with all of gravity on x.
        host.feed(List(50) { accel(20, 9.81, 0.0, 0.0) })
        assertEquals(90.0, host.field("tiltDegrees") as Double, 0.01)
        assertEquals(0.0, host.field("rollDegrees") as Double, 0.01)

        // 1.2 s upright and still comes before the 2 s walk.
        host.feed(List(60) { accel(20, 0.0, 0.0, 9.81) } + walk(100))
        val steps = host.field("stepCount") as Int
        val rate = host.field("stepRate") as Double
        assertTrue(steps > 1)
        // A step interval between 240 and 2200 ms gives roughly 0.45 to 4.17 steps per second.
        assertTrue(rate in 1000.0 / 2200..1000.0 / 240)
        assertEquals(rate * 60, host.field("cadencePerMinute") as Double, 1e-9)
        // A 2 Hz walk crosses zero twice a cycle: a rate near 2 over each 0.5 s window.
        assertEquals(2.0, host.field("zeroCrossRate") as Double, 1.0)
        assertTrue((host.field("magnitudeRate") as Double) > 0.0)
        assertTrue((host.field("horizontalRate") as Double) > 0.0)
        assertTrue((host.field("tiltDegrees") as Double) < 30.0)

        // Still again: the resting baseline gates the rates back to zero.
        host.feed(List(100) { accel(20, 0.0, 0.0, 9.81) })
        assertEquals(0.0, host.field("magnitudeRate") as Double, 0.0)
        assertEquals(0.0, host.field("zeroCrossRate") as Double, 0.0)
        // Standing still adds no steps.
        assertEquals(steps, host.field("stepCount"))
    }

    @Test
    fun stepDetectorCountsWithCadenceAndStandsTheAccelerometerDown() {
        // Two detector steps 500 ms apart give 2 steps per second and a cadence of 120.
        host.feed(listOf("0 step", "500 step"))
        assertEquals(2, host.field("stepCount"))
        assertEquals(2.0, host.field("stepRate") as Double, 1e-9)
        assertEquals(120.0, host.field("cadencePerMinute") as Double, 1e-9)
        host.feed(listOf("3000 step"))
        assertEquals(1.6, host.field("stepRate") as Double, 1e-9)
        // A strong rising edge 300 ms after a detector step is not counted.
        host.feed(listOf(accel(280, 0.0, 0.0, 9.81), accel(20, 0.0, 0.0, 19.0)))
        // Three is the detector's count alone, so the rising edge added nothing.
        assertEquals(3, host.field("stepCount"))
    }

    @Test
    fun vibrationTagsItselfAndHoldsStepsBack() {
        // A 25 Hz shake too small to take for steps.
        val shake = List(100) { i -> accel(20, 0.0, 0.0, if (i % 2 == 0) 9.99 else 9.63) }
        // Alternating 9.99 and 9.63 every 20 ms is a 25 Hz swing of ±0.18 around 9.81. It crosses
        // the mean at nearly every sample, about 25 times in a 0.5 s window, which is above the
        // threshold of 20.
        host.feed(List(60) { accel(20, 0.0, 0.0, 9.81) } + shake)
        assertTrue((host.field("zeroCrossRate") as Double) > 20.0)
        assertTrue("VEHICLE_VIBRATION" in (host.field("events") as Set<*>))
        val steps = host.field("stepCount")
        assertEquals(0, steps)
        // While vibrating, neither a detector step nor a strong edge is counted.
        host.feed(listOf("500 step", accel(20, 0.0, 0.0, 9.81), accel(20, 0.0, 0.0, 19.0)))
        assertEquals(steps, host.field("stepCount"))
        // A 1.5 s gap while vibrating is a sensor dropout.
        host.feed(listOf(accel(1500, 0.0, 0.0, 9.81)))
        assertTrue("SENSOR_DROPOUT" in (host.field("events") as Set<*>))
    }

    @Test
    fun closeDeliveriesTagDozeBurstAndLongGapResetsState() {
        // Twelve samples with no delay arrive at the same clock time and set DOZE_BURST as the
        // only tag.
        host.feed(List(12) { accel(0, 0.0, 0.0, 9.81) })
        assertEquals(setOf("DOZE_BURST"), host.field("events"))

        // After 0.2 s of walking, a 2600 ms gap is tagged and stored. It also clears the filter
        // delays and the window buffer, and the sample after the gap becomes index 1.
        host.feed(walk(10) + accel(2600, 0.0, 0.0, 9.81))
        assertTrue("SLEEP_GAP" in (host.field("events") as Set<*>))
        assertEquals(2600L, host.field("sleepGapMs"))
        val filter = host.field("lowPassFilter") as IirFilter
        assertEquals(0.0, filter.delay1, 0.0)
        assertEquals(0.0, filter.delay2, 0.0)
        assertEquals(0, (host.field("windowBuffer") as RingBuffer).seen)
        assertEquals(1, host.field("sampleIndex"))
        assertEquals(0.0, host.field("zeroCrossRate") as Double, 0.0)
    }

    @Test
    fun scanResultsBecomeOneEntryPerBeaconKeepingTheStrongest() {
        val iBeacon = "0201061aff4c000215fda50693a4e24fb1afcfc6eb07647825000101ffc5"
        // Three reports of one iBeacon at -70, -65 and -75 keep the strongest, -65. Four addresses
        // yield three entries, so the result with no scan record adds none.
        host.feed(listOf(
            "0 ble 00:11:22:33:44:55 -70 $iBeacon",
            "0 ble 00:11:22:33:44:55 -65 $iBeacon",
            "0 ble 00:11:22:33:44:55 -75 $iBeacon",
            "0 ble 66:77:88:99:AA:BB -60 0303aafe1516aafe00c500112233445566778899aabbccddeeff",
            "0 ble 12:34:56:78:9A:BC -80 07095461672d3031",
            "0 ble 12:34:56:78:9A:BD -60",
        ))
        @Suppress("UNCHECKED_CAST")
        val beacons = host.field("beacons") as Map<String, Map<String, Any?>>
        assertEquals(3, beacons.size)
        val ib = beacons.getValue("iBeacon_fda50693-a4e2-4fb1-afcf-c6eb07647825_1_511")
        assertEquals(-65.0, ib["rssi"])
        assertEquals(-59, ib["txPower"])
        // (65/59)^7.7095 ≈ 2.110, times 0.89976 is ≈ 1.898, plus 0.111 is about 2.01 m.
        assertEquals(Math.pow(65.0 / 59, 7.7095) * 0.89976 + 0.111, ib["estimatedDistanceM"] as Double, 1e-9)
        // The uuid joins the namespace and instance taken from the key with a hyphen.
        assertEquals("00112233445566778899-aabbccddeeff", beacons.getValue("Eddystone_00112233445566778899_aabbccddeeff")["uuid"])
        assertEquals("Tag-01", beacons.getValue("Generic_12:34:56:78:9A:BC")["deviceName"])
    }
}
