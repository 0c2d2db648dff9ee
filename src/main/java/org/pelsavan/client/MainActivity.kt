/*
 * Keeps a partial wakelock and listens to the accelerometer and the hardware step detector,
 * turning raw samples into tilt, roll, gated motion rates, a zero-crossing rate, a step count and
 * cadence, plus a set of event tags. registerSensors runs on every resume and creates the sensor
 * manager and wakelock lazily; onDestroy unregisters the listener and releases the lock.
 * onSensorChanged first checks delivery timing, and a long gap wipes filter and window state so
 * later samples start fresh. Accelerometer samples then pass through gravity smoothing, a
 * resting-noise baseline in RunningStats, a low-pass filter, a five-sample window and a 25-sample
 * zero-crossing window before the threshold step detector. The companion object separately turns
 * BLE scan results into one map per beacon, keeping only the strongest reading.
 */
package org.pelsavan.client

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.ParcelUuid
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import app.location.IirFilter
import app.location.RunningStats
import app.signal.RingBuffer
import app.ui.BaseActivity
import kotlin.math.acos
import kotlin.math.atan2
import kotlin.math.sqrt

class MainActivity : BaseActivity(), SensorEventListener {

    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var stepDetector: Sensor? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private val identityChannel = "org.pelsavan.client/device_identity"

    companion object {
        /**
         * Placed in the major and minor slots of Eddystone entries, which carry no such fields.
         */
        private const val NO_FLAGS = 0

        /**
         * Tries the iBeacon manufacturer frame, then the Eddystone UID service frame, then a
         * generic named device, returning after the first match, so one scan result adds at most
         * one entry. An entry is replaced only by a stronger reading of the same key: readings of
         * -70 then -65 keep -65, and a later -75 is ignored.
         */
        private fun recordBeacon(
            @Suppress("UNUSED_PARAMETER") activity: MainActivity,
            result: ScanResult,
            results: LinkedHashMap<String, Map<String, Any?>>,
        ) {
            // A result without a scan record adds nothing.
            val record = result.scanRecord ?: return
            val rssi = result.rssi.toDouble()
            val mfgData = record.getManufacturerSpecificData(0x004C)
            // At least 23 bytes are required because indices up to 22 are read below.
            if (mfgData != null && mfgData.size >= 23 && mfgData[0] == 0x02.toByte() && mfgData[1] == 0x15.toByte()) {
                val uuidBytes = mfgData.sliceArray(2..17)
                // Sixteen bytes give 32 hex characters, grouped 8-4-4-4-12 in the usual UUID form.
                val uuid = uuidBytes.toHex().let { hex ->
                    if (hex.length == 32)
                        "${hex.substring(0, 8)}-${hex.substring(8, 12)}-${hex.substring(12, 16)}-${hex.substring(16, 20)}-${hex.substring(20, 32)}"
                    else
                        hex
                }
                // Big-endian unsigned 16-bit value; masking with 0xFF stops sign extension, so
                // bytes 0x01,0xFF give 511 rather than 255 (0xFF would sign-extend to -1).
                val major = ((mfgData[18].toInt() and 0xFF) shl 8) or (mfgData[19].toInt() and 0xFF)
                val minor = ((mfgData[20].toInt() and 0xFF) shl 8) or (mfgData[21].toInt() and 0xFF)
                // Left signed, so byte 0xC5 gives -59 dBm.
                val txPower = mfgData[22].toInt()
                val dist = estimateDistance(txPower, rssi)

                val key = "iBeacon_${uuid}_${major}_$minor"
                val existing = results[key]
                // The cast holds because every branch stores rssi as a Double.
                if (existing == null || rssi > (existing["rssi"] as Double))
                    results[key] = mapOf(
                        "beaconType" to "iBeacon",
                        "uuid" to uuid,
                        "major" to major,
                        "minor" to minor,
                        "txPower" to txPower,
                        "rssi" to rssi,
                        "estimatedDistanceM" to dist,
                        "deviceAddress" to (result.device?.address ?: ""),
                        "deviceName" to (result.device?.name ?: "iBeacon"),
                    )
                return
            }
            val eddystoneUid = record.getServiceData(ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb"))
            // Frame type byte 0x00 is required, and at least 18 bytes because indices up to 17 are
            // read; the namespace gives 20 hex characters and the instance 12.
            if (eddystoneUid != null && eddystoneUid.isNotEmpty() && eddystoneUid[0] == 0x00.toByte() && eddystoneUid.size >= 18) {
                val txPower = eddystoneUid[1].toInt()
                val namespace = eddystoneUid.sliceArray(2..11).toHex()
                val instance = eddystoneUid.sliceArray(12..17).toHex()
                val dist = estimateDistance(txPower, rssi)

                val key = "Eddystone_${namespace}_${instance}"
                val existing = results[key]
                if (existing == null || rssi > (existing["rssi"] as Double))
                    results[key] = mapOf(
                        "beaconType" to "Eddystone_UID",
                        "uuid" to "$namespace-$instance",
                        "major" to NO_FLAGS,
                        "minor" to NO_FLAGS,
                        "txPower" to txPower,
                        "rssi" to rssi,
                        "estimatedDistanceM" to dist,
                        "deviceAddress" to (result.device?.address ?: ""),
                        "deviceName" to (result.device?.name ?: "Eddystone"),
                    )
                return
            }

            val addr = result.device?.address ?: ""
            // Unrecognised devices are kept only if they have an address and a signal of -82 dBm
            // or stronger.
            if (addr.isNotEmpty() && rssi >= -82.0) {
                // The device name is preferred, with the advertised name as fallback; blank or
                // "<unknown>" names are skipped.
                val devName = result.device?.name ?: record.deviceName ?: ""
                if (devName.isNotEmpty() && devName != "<unknown>") {
                    val key = "Generic_$addr"
                    val existing = results[key]
                    if (existing == null || rssi > (existing["rssi"] as Double)) {
                        // No transmit power is parsed for generic devices, so a fixed -59 feeds
                        // the distance estimate.
                        val defaultTxPower = -59
                        results[key] = mapOf(
                            "beaconType" to "Generic_BLE",
                            "uuid" to addr,
                            "major" to null,
                            "minor" to null,
                            "txPower" to defaultTxPower,
                            "rssi" to rssi,
                            "estimatedDistanceM" to estimateDistance(defaultTxPower, rssi),
                            "deviceAddress" to addr,
                            "deviceName" to devName,
                        )
                    }
                }
            }
        }

        /**
         * Two lowercase hex digits per byte, so bytes 0x0A,0xFF become "0aff".
         */
        private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

        /**
         * Both values are negative dBm, so the ratio is positive, and a txPower of 0 is replaced
         * by -59. With txPower -59: rssi -50 gives ratio 0.847 and about 0.19 m; rssi -70 gives
         * ratio 1.186 and 0.89976 * 1.186^7.7095 + 0.111, about 3.46 m. An rssi of exactly 0
         * returns -1.
         */
        private fun estimateDistance(txPower: Int, rssi: Double): Double {
            if (rssi == 0.0) return -1.0
            val ratio = rssi * 1.0 / (if (txPower == 0) -59 else txPower)
            return if (ratio < 1.0) {
                Math.pow(ratio, 10.0)
            } else {
                0.89976 * Math.pow(ratio, 7.7095) + 0.111
            }
        }

        /**
         * Compares brand and manufacturer case-insensitively, or checks the model for any of three
         * substrings.
         */
        private fun isXiaomiDevice(): Boolean =
            Build.BRAND.equals("xiaomi", ignoreCase = true) ||
                Build.MANUFACTURER.equals("xiaomi", ignoreCase = true) ||
                Build.MODEL.contains("24094", ignoreCase = true) ||
                Build.MODEL.contains("redmi", ignoreCase = true) ||
                Build.MODEL.contains("poco", ignoreCase = true)
    }

    /**
     * Raw axes of the latest accelerometer sample, used for tilt and roll.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 9.8f
    /**
     * Smoothed gravity estimate; Z starts at 9.8 so the device is taken as lying flat until
     * samples arrive.
     */
    private var smoothX = 0f
    private var smoothY = 0f
    private var smoothZ = 9.8f
    private var tiltDegrees = 0.0
    private var rollDegrees = 0.0
    /**
     * Starts at standard gravity so the first magnitude rate is measured against a resting
     * reading.
     */
    private var lastMagnitude = 9.80665
    /**
     * Ring of the last 25 Z deviations from smoothed gravity, indexed by sampleIndex modulo 25.
     */
    private val sampleBuffer = DoubleArray(25)
    private var sampleIndex = 0

    private var stepCount = 0
    private var stepRate = 0.0
    private var lastStepTimeMs = 0L
    private var lastDetectorTimeMs = 0L
    private var cadencePerMinute = 0.0
    private var stepThreshold = 0.25
    private var adaptiveLimit = 2.5
    private var zeroCrossRate = 0.0
    private var magnitudeRate = 0.0
    private var horizontalRate = 0.0
    private var lowPassMagnitude = 0.0
    private var sleepGapMs = 0L
    /**
     * A set, so each tag is recorded once however often it recurs, in first-seen order.
     */
    private val events = LinkedHashSet<String>()

    /**
     * Sensor timestamp of the previous accelerometer sample, used for dt; lastEventNanos instead
     * holds delivery time for any sensor.
     */
    private var lastSampleNanos = 0L
    private var windowStartNanos = 0L
    private var prevLinearMagnitude = 0f
    private val lowPassFilter = IirFilter()
    private val windowBuffer = RingBuffer(2, false)
    private val runningStats = RunningStats()
    private var sleepGapSeen = false

    private var lastEventNanos = 0L
    private var burstCount = 0
    private var vibrationLevel = 0.0

    /**
     * One entry per beacon, filled by recordBeacon from the BLE scan that runs while the sensors
     * are registered.
     */
    private val beacons = LinkedHashMap<String, Map<String, Any?>>()
    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            recordBeacon(this@MainActivity, result, beacons)
        }
    }

    /**
     * Runs on every resume; the isHeld check stops a second wakelock acquire.
     */
    override fun onResume() {
        super.onResume()
        registerSensors()
    }

    override fun onDestroy() {
        // Failures are swallowed so super.onDestroy always runs.
        try {
            sensorManager?.unregisterListener(this)
            (getSystemService(BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
            wakeLock?.let { if (it.isHeld) it.release() }
        } catch (_: Exception) {}
        super.onDestroy()
    }

    private fun registerSensors() {
        if (sensorManager == null) {
            // The safe cast leaves null if the service is missing, and every later use goes
            // through ?.
            sensorManager = getSystemService(SENSOR_SERVICE) as? SensorManager
        }

        if (wakeLock == null) {
            try {
                val powerManager = getSystemService(POWER_SERVICE) as? PowerManager
                wakeLock = powerManager?.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "WhereIsMyBus:KinematicsWakeLock",
                )
                // Not reference counted, so one release frees the lock however many times it was
                // acquired.
                wakeLock?.setReferenceCounted(false)
            } catch (_: Exception) {}
        }
        try {
            // Timeout of 24 h in milliseconds (86,400,000).
            if (wakeLock?.isHeld != true) wakeLock?.acquire(24 * 60 * 60 * 1000L)
        } catch (e: Exception) {
            Log.w("MainActivity", "[WAKELOCK] Failed to acquire partial wakelock: ${e.message}")
        }

        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        stepDetector = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)

        val isXiaomiDevice = isXiaomiDevice()

        if (accelerometer != null) {
            // The fourth argument is the maximum report latency in microseconds; 0 asks for events
            // without batching.
            sensorManager?.registerListener(
                this,
                accelerometer,
                SensorManager.SENSOR_DELAY_GAME,
                if (isXiaomiDevice) 0 else 0,
            )
        }

        if (stepDetector != null) {
            sensorManager?.registerListener(
                this,
                stepDetector,
                SensorManager.SENSOR_DELAY_UI,
                if (isXiaomiDevice) 0 else 0,
            )
        }

        // Without Bluetooth LE the scanner is null and no scan starts.
        try {
            (getSystemService(BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.bluetoothLeScanner?.startScan(scanCallback)
        } catch (e: Exception) {
            Log.w("MainActivity", "[BLE] Failed to start scan: ${e.message}")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Timing checks apply to both sensor types and use delivery time from elapsedRealtimeNanos,
     * not event.timestamp.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return

        SystemClock.elapsedRealtime()

        val nowNanos = SystemClock.elapsedRealtimeNanos()

        val prevEventNanos = lastEventNanos
        var sleepGapJustDetected = false

        if (prevEventNanos > 0) {
            val deltaNanos = nowNanos - prevEventNanos
            // A negative delta records CLOCK_JUMP, resyncs the clock reference and drops this
            // event.
            if (deltaNanos < 0) {
                events.add("CLOCK_JUMP")
                lastEventNanos = nowNanos
                return
            }

            val deltaMs = deltaNanos / 1_000_000L

            // Events arriving less than 5 ms apart are a batch flushed after doze
            if (deltaNanos < 5_000_000L) {
                // Counts consecutive closely spaced deliveries; the eleventh in a row flushes and
                // drops the event. burstCount is not reset here, so each further close event is
                // also dropped until a gap of 5 ms or more resets it.
                burstCount += 1
                if (burstCount > 10) {
                    events.add("DOZE_BURST")
                    try {
                        sensorManager?.flush(this)
                    } catch (_: Exception) {}
                    lastEventNanos = nowNanos
                    return
                }
            } else {
                burstCount = 0
            }

            // A gap over 2.5 s resets state; a gap between 1 and 2.5 s is only tagged, and only
            // when vibrationLevel exceeds 5.
            if (deltaNanos > 2_500_000_000L) {
                events.add("SLEEP_GAP")
                sleepGapJustDetected = true
                sleepGapMs = deltaMs
                sleepGapSeen = true

                // Drop all filter state collected before the gap
                lowPassFilter.delay1 = 0.0
                lowPassFilter.delay2 = 0.0
                windowBuffer.buf.fill(0.0)
                windowBuffer.idx = 0
                windowBuffer.seen = 0
                sampleBuffer.fill(0.0)
                sampleIndex = 0
                // The zero-crossing window restarts from this event's sensor timestamp.
                windowStartNanos = event.timestamp
                zeroCrossRate = 0.0
            } else if (deltaNanos > 1_000_000_000L) {
                if (vibrationLevel > 5.0) {
                    events.add("SENSOR_DROPOUT")
                }
            }
        }
        // Updated for every event that passes the timing checks.
        lastEventNanos = nowNanos

        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val ax = event.values[0]
            val ay = event.values[1]
            val az = event.values[2]
            lastX = ax
            lastY = ay
            lastZ = az

            if (sleepGapJustDetected) {
                // After a gap, smoothed gravity snaps to the raw sample instead of blending with
                // stale values.
                smoothX = ax
                smoothY = ay
                smoothZ = az
            } else {
                // Exponential smoothing with weight 0.18: a step from 0 to 10 reads 1.8, then
                // 3.28, then about 4.49.
                smoothX = 0.18f * ax + smoothX * 0.82f
                smoothY = 0.18f * ay + smoothY * 0.82f
                smoothZ = 0.18f * az + smoothZ * 0.82f
            }

            val gmagnitude = sqrt(ax * ax + ay * ay + az * az)
            // A floor of 1e-3 keeps the division below from blowing up on a zero reading.
            val mag = if (gmagnitude < 1e-3f) 1e-3f else gmagnitude

            // Clamping keeps acos in its domain despite noise; 57.2957... is 180/pi. Flat with az
            // = 9.8 gives 0°, on edge with az = 0 gives 90°, face down gives 180°.
            val cosPhi = (lastZ / mag).coerceIn(-1f, 1f)
            tiltDegrees = acos(cosPhi.toDouble()) * 57.29577951308232
            // Angle of Y against the XZ plane, made absolute so it lies in 0–90°.
            rollDegrees = Math.abs(
                atan2(lastY.toDouble(), sqrt((lastX * lastX + lastZ * lastZ).toDouble())) * 57.29577951308232,
            )

            // Sensor timestamps clamped to 1 ms–1 s; the first sample and the first after a gap
            // assume 0.02 s.
            val dtSec = if (lastSampleNanos > 0 && !sleepGapJustDetected) {
                ((event.timestamp - lastSampleNanos) / 1_000_000_000.0).coerceIn(0.001, 1.0)
            } else {
                0.02
            }
            lastSampleNanos = event.timestamp
            // Raw rate of change of total magnitude, later replaced by the gated value: 9.8 to
            // 10.0 over 0.02 s gives 10.
            magnitudeRate = if (sleepGapJustDetected) 0.0 else Math.abs((mag - lastMagnitude) / dtSec)
            lastMagnitude = mag.toDouble()

            // Removing smoothed gravity leaves linear acceleration.
            val dx = ax - smoothX
            val dy = ay - smoothY
            val dz = az - smoothZ
            val linearMagnitude = sqrt(dx * dx + dy * dy + dz * dz)

            // Wall-clock time drives stillness and step timing, while dt above comes from sensor
            // timestamps.
            val nowTimeMs = System.currentTimeMillis()

            val stats = runningStats

            if (!sleepGapJustDetected) {
                val sample = linearMagnitude.toDouble()
                // Before the baseline exists a fixed 0.28 is used; afterwards mean plus 2.5
                // deviations, clamped to 0.12–0.45.
                val stillLimit = if (stats.hasStats)
                    (stats.mean + stats.stdDev * 2.5).coerceIn(0.12, 0.45)
                else
                    0.28
                if (sample < stillLimit) {
                    // Any sample above the limit restarts the stillness timer, so brief pauses
                    // never feed the baseline. First update: count 1, mean 0, sample 0.1 gives
                    // delta 0.1, mean 0.1, m2 unchanged.
                    if (stats.stillSinceMs == 0L) {
                        stats.stillSinceMs = nowTimeMs
                    }
                    // Welford update of the resting noise level after 800 ms of stillness
                    if (nowTimeMs - stats.stillSinceMs > 800L) {
                        stats.count += 1L
                        val delta = sample - stats.mean
                        stats.mean = delta / stats.count + stats.mean
                        stats.m2 = delta * (sample - stats.mean) + stats.m2
                    }
                } else {
                    stats.stillSinceMs = 0L
                }
            }

            // Second-order IIR low-pass filter on the linear acceleration magnitude
            run {
                // Zeroed after a gap; the filter state was cleared in the gap handling above.
                if (sleepGapJustDetected) {
                    lowPassMagnitude = 0.0
                    return@run
                }

                // Transposed direct form II, with lowPassFilter.delay1 and delay2 holding the two
                // delay values between calls. From zero state, x = 1 gives y = 0.03083, then
                // delay1 ≈ 0.1159 and delay2 ≈ 0.0063.
                val b0 = 0.03083
                val b1 = 0.06166
                val b2 = 0.03083
                val a1 = -1.7588
                val a2 = 0.7963

                val x = linearMagnitude.toDouble()
                val y = b0 * x + lowPassFilter.delay1
                lowPassFilter.delay1 = b1 * x - a1 * y + lowPassFilter.delay2
                lowPassFilter.delay2 = b2 * x - a2 * y
                lowPassMagnitude = Math.abs(y)
            }

            // Convolution of the last five samples with the buffer's kernel
            var windowStd = 0.0
            if (!sleepGapJustDetected) {
                val buf = windowBuffer.buf
                // Writes at idx, then advances modulo 5; seen stops at 5 so the convolution waits
                // for five real samples.
                buf[windowBuffer.idx] = linearMagnitude.toDouble()
                windowBuffer.idx = (windowBuffer.idx + 1) % 5
                if (windowBuffer.seen < 5) windowBuffer.seen += 1

                if (windowBuffer.seen >= 5) {
                    val kernel = windowBuffer.kernel
                    var conv = 0.0
                    for (i in 0 until 5) {
                        // idx is now the next write slot, so idx - 1 is the newest sample, and +5
                        // keeps the index non-negative: with idx 2 the order is 1, 0, 4, 3, 2.
                        val bufIdx = (windowBuffer.idx - 1 - i + 5) % 5
                        conv += kernel[i] * buf[bufIdx]
                    }
                    // Stays 0 until the window fills and on a gap sample.
                    windowStd = Math.abs(50.0 * conv)
                }
            }

            // Scales the resting deviation to a per-second rate: stdDev 0.05 with dt 0.02 gives
            // 8.75, then clamped to 2.5–12.
            adaptiveLimit = 3.5 * stats.stdDev / dtSec
            adaptiveLimit = adaptiveLimit.coerceIn(2.5, 12.0)

            val dynRate = magnitudeRate
            // Before the baseline exists, fixed 0.25 or a fraction of the RunningStats
            // adaptiveThreshold decides quietness.
            val isQuiet = if (stats.hasStats)
                linearMagnitude < stats.mean + stats.stdDev * 2.5
            else
                linearMagnitude < 0.25f || linearMagnitude < stats.adaptiveThreshold * 0.4f

            // Quiet and slow gives 0; quiet but faster gives only the excess over the limit; not
            // quiet passes the raw rate. With dynRate 10, limit 8.75 and quiet, the result is
            // 1.25.
            if (sleepGapJustDetected || (isQuiet && dynRate <= adaptiveLimit)) {
                magnitudeRate = 0.0
            } else {
                magnitudeRate = if (!isQuiet) dynRate else dynRate - adaptiveLimit
                if (magnitudeRate < 0.0) magnitudeRate = 0.0
            }

            // Same gating for the window convolution value.
            if (sleepGapJustDetected || (isQuiet && windowStd <= adaptiveLimit)) {
                horizontalRate = 0.0
            } else {
                horizontalRate = if (!isQuiet) windowStd else windowStd - adaptiveLimit
                if (horizontalRate < 0.0) horizontalRate = 0.0
            }

            // The block below runs once every 25 samples, over the window that started at
            // windowStartNanos, then starts the next window at slot 0.
            sampleBuffer[sampleIndex % 25] = dz.toDouble()
            val curTs = event.timestamp
            if (windowStartNanos == 0L) windowStartNanos = curTs
            sampleIndex += 1

            if (sampleIndex >= 25) {
                val ampThreshold = if (stats.hasStats)
                    (stats.mean + 2.0 * stats.stdDev).coerceIn(0.12, 0.45)
                else
                    0.25

                // Below the amplitude threshold the rate is forced to 0 instead of counting noise
                // crossings.
                if (linearMagnitude > ampThreshold) {
                    var crossings = 0
                    for (i in 1 until 25) {
                        val cur = sampleBuffer[i]
                        val prev = sampleBuffer[i - 1]
                        // A crossing is any sign change between neighbouring slots, with 0 counted
                        // as positive; 4 crossings over 0.5 s give 2 cycles, a rate of 4.
                        if ((cur >= 0.0 && prev < 0.0) || (cur < 0.0 && prev >= 0.0)) crossings += 1
                    }

                    val elapsedSec = ((curTs - windowStartNanos) / 1_000_000_000.0)
                        .coerceAtLeast(0.05)
                    val rate = (crossings / 2.0) / elapsedSec
                    zeroCrossRate = rate.coerceIn(0.0, 100.0)
                } else {
                    zeroCrossRate = 0.0
                }
                windowStartNanos = curTs
                sampleIndex = 0
            }
            // Fast zero crossings are vibration: they tag it and hold steps back.
            vibrationLevel = zeroCrossRate

            // Accelerometer step detection is skipped while the hardware step detector is active
            val dtMs = if (lastDetectorTimeMs > 0) (nowTimeMs - lastDetectorTimeMs) else 99999L
            // A detector step within the last 400 ms turns this path off; 99999 stands for no
            // detector step yet.
            if (dtMs >= 400L) {
                val dtSince = if (lastStepTimeMs > 0) (nowTimeMs - lastStepTimeMs) else 99999L
                // Mean plus three deviations clamped to 0.18–1.4, or the RunningStats
                // adaptiveThreshold clamped to 0.25–1.2 before the baseline exists.
                stepThreshold = if (stats.hasStats)
                    (stats.mean + 3.0 * stats.stdDev).coerceIn(0.18, 1.4)
                else
                    stats.adaptiveThreshold.coerceIn(0.25, 1.2)

                // Only a rising edge counts, so a peak held above the threshold across samples is
                // one step.
                val crossedUp = linearMagnitude > stepThreshold && prevLinearMagnitude <= stepThreshold

                val hasMotion = horizontalRate > 1.2 ||
                    windowStd > 2.0 ||
                    dynRate > 2.0

                // Strong vibration at under 60 steps per minute is tagged; above 20 steps are
                // ignored.
                if (vibrationLevel > 15.0 && cadencePerMinute < 60.0) {
                    events.add("VEHICLE_VIBRATION")
                }

                val isVibrating = vibrationLevel > 20.0

                // 240 ms must pass between steps, capping detection near 4.2 steps per second.
                if (crossedUp && hasMotion && dtSince >= 240L && !isVibrating) {
                    stepCount += 1
                    // A 500 ms interval gives 2.0 steps/s and 120 per minute; the first step or an
                    // interval over 2.2 s falls back to 1.6 and 96.
                    if (dtSince in 240L..2200L) {
                        stepRate = 1000.0 / dtSince
                        cadencePerMinute = stepRate * 60.0
                    } else {
                        stepRate = 1.6
                        cadencePerMinute = 96.0
                    }
                    lastStepTimeMs = nowTimeMs
                }
            }
            // Updated on every accelerometer sample, even while the detector suppresses this path,
            // so edges stay relative to the previous sample.
            prevLinearMagnitude = linearMagnitude
        } else if (event.sensor.type == Sensor.TYPE_STEP_DETECTOR) {
            // Detector steps are dropped under the same vibration limit as the accelerometer path.
            if (vibrationLevel > 20.0) return
            val nowTimeMs = System.currentTimeMillis()
            // Stamps detector activity so the accelerometer path stands down for 400 ms.
            lastDetectorTimeMs = nowTimeMs
            stepCount += 1
            // Shares lastStepTimeMs with the accelerometer path, so an interval can span one step
            // from each source, with the same 240–2200 ms rule and fallback.
            if (lastStepTimeMs > 0) {
                val stepIntervalMs = nowTimeMs - lastStepTimeMs
                if (stepIntervalMs in 240L..2200L) {
                    stepRate = 1000.0 / stepIntervalMs
                    cadencePerMinute = stepRate * 60.0
                } else {
                    stepRate = 1.6
                    cadencePerMinute = 96.0
                }
            } else {
                stepRate = 1.6
                cadencePerMinute = 96.0
            }
            lastStepTimeMs = nowTimeMs
        }
    }
}
