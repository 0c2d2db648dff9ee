/*
 * Checks Config's kotlinx.serialization form: only serverUrl and deviceId are required, the other
 * five fields take defaults, and encoding then decoding gives an equal value. Equality and hash
 * are checked over all seven fields by changing one field at a time. Also covers Priority's order
 * and its cached serializer, LogEntry's equality, hash and string form, and the declared order of
 * MotionState and LogLevel.
 */
package app.location

import app.log.LogLevel
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class ConfigTest {
    private val full = Config(
        "https://example.test", "device-1", LocationRequestConfig(priority = Priority.LOW, intervalSeconds = 5),
        true, false, true, NotificationConfig("Tracking"),
    )

    @Test
    fun decodingRequiresUrlAndDeviceAndFillsTheDefaults() {
        val decoded = Json.decodeFromString(Config.Companion.serializer(), """{"serverUrl":"u","deviceId":"d"}""")
        // Defaults are LocationRequestConfig(), false, true, false and NotificationConfig().
        assertEquals(Config("u", "d", LocationRequestConfig(), false, true, false, NotificationConfig()), decoded)
        assertThrows(MissingFieldException::class.java) {
            // A missing deviceId throws MissingFieldException even though another field is given.
            Json.decodeFromString(Config.Companion.serializer(), """{"serverUrl":"u","wakeLock":true}""")
        }
    }

    @Test
    fun roundTripAndEqualityOverAllSevenFields() {
        val serializer = Config.Companion.serializer()
        val copy = Json.decodeFromString(serializer, Json.encodeToString(serializer, full))
        assertEquals(full, copy)
        assertEquals(full.hashCode(), copy.hashCode())
        // Each entry differs from full in exactly one field, so any field left out of equals would
        // make one assertion fail.
        val others = listOf(
            Config("x", "device-1", full.location, true, false, true, full.notification),
            Config(full.serverUrl, "x", full.location, true, false, true, full.notification),
            Config(full.serverUrl, full.deviceId, LocationRequestConfig(), true, false, true, full.notification),
            Config(full.serverUrl, full.deviceId, full.location, false, false, true, full.notification),
            Config(full.serverUrl, full.deviceId, full.location, true, true, true, full.notification),
            Config(full.serverUrl, full.deviceId, full.location, true, false, false, full.notification),
            Config(full.serverUrl, full.deviceId, full.location, true, false, true, NotificationConfig("x")),
        )
        others.forEach { assertNotEquals(full, it) }
    }

    @Test
    fun priorityValuesAndItsSerializerBuiltOnce() {
        assertEquals(listOf("HIGHEST", "HIGH", "MEDIUM", "LOW"), Priority.values().map { it.name })
        val serializer = Priority.Companion.serializer()
        // Repeated calls return the same serializer instance.
        assertSame(serializer, Priority.Companion.serializer())
        @Suppress("UNCHECKED_CAST")
        val typed = serializer as kotlinx.serialization.KSerializer<Priority>
        // Priority encodes as its name in a JSON string.
        assertEquals("\"MEDIUM\"", Json.encodeToString(typed, Priority.MEDIUM))
        assertEquals(Priority.LOW, Json.decodeFromString(typed, "\"LOW\""))
    }

    @Test
    fun logEntryAndTheOrderedValues() {
        val entry = LogEntry("started", 1L)
        assertEquals(LogEntry("started", 1L), entry)
        assertNotEquals(LogEntry("started", 2L), entry)
        // The hash is 31 times the time's hash plus the message's: time 1 gives 31 +
        // "started".hashCode(); the string form lists time before message.
        assertEquals(31 + "started".hashCode(), entry.hashCode())
        assertEquals("LogEntry(time=1, message=started)", entry.toString())
        assertEquals(listOf("Off", "Active", "Stationary"), MotionState.values().map { it.name })
        assertEquals(listOf("DEBUG", "INFO", "WARNING", "ERROR", "NONE"), LogLevel.values().map { it.name })
    }
}
