/*
 * Checks the exact protobuf bytes three encoders emit through a ProtobufEncodingContext: an event
 * with a nested event, five snapshot floats, and a config holder whose config goes through a
 * test-registered encoder.
 */
package app.codec

import encoding.ObjectEncoder
import encoding.ObjectEncoderContext

import java.io.ByteArrayOutputStream

import org.junit.Assert.assertArrayEquals
import org.junit.Test

import settings.ConfigBuilder

import transport.store.FloatSnapshot

class FieldEncodersTest {
    private class Code(val number: Int) : Config

    /**
     * Fallback for values with no registered encoder; throwing turns an unregistered nested type
     * into a test failure naming its class.
     */
    private val noEncoder = ObjectEncoder { value, _ -> throw IllegalStateException("No encoder for " + value.javaClass) }

    private fun encode(encoder: ObjectEncoder, value: Any, encoders: Map<Class<*>, ObjectEncoder> = emptyMap()): ByteArray {
        val out = ByteArrayOutputStream()
        encoder.encode(value, ProtobufEncodingContext(out, HashMap(encoders), HashMap<Any, Any>(), noEncoder))
        return out.toByteArray()
    }

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun encodersWriteTheirFieldsOnTheirTags() {
        val nested = InferenceEvent("n", 1, null)
        val event = InferenceEvent("k", 300, nested)
        // 300 is the varint 0xAC 0x02 (300 mod 128 = 0x2C plus the continuation bit, then 300 >> 7
        // = 2); the nested event goes under 0x1A with length 5, and its null third field writes
        // nothing.
        assertArrayEquals(
            bytes(0x0A, 1, 'k'.code, 0x10, 0xAC, 0x02, 0x1A, 5, 0x0A, 1, 'n'.code, 0x10, 1),
            encode(InferenceEventEncoder.INSTANCE, event, mapOf(InferenceEvent::class.java to InferenceEventEncoder.INSTANCE)))

        val snapshot = FloatSnapshot().apply { first = 0.5f; second = 1.0f; third = 2.0f; fourth = -2.0f; fifth = 0.25f }
        // Each float is a little-endian fixed32, so 0.5f (0x3F000000) appears as 0, 0, 0, 0x3F.
        assertArrayEquals(
            bytes(0x0D, 0, 0, 0, 0x3F, 0x15, 0, 0, 0x80, 0x3F, 0x1D, 0, 0, 0, 0x40, 0x25, 0, 0, 0, 0xC0, 0x2D, 0, 0, 0x80, 0x3E),
            encode(BoundingBoxCodec.INSTANCE, FloatValues(snapshot)))

        val holder = ConfigHolder(ConfigBuilder().apply { config = Code(7) })
        val codeEncoder = ObjectEncoder { value, context -> (context as ObjectEncoderContext).add(ErrorCodeEncoder.ERROR_CODE, (value as Code).number) }
        // The config becomes a 2-byte length-delimited field holding the registered encoder's
        // varint 7.
        assertArrayEquals(bytes(0x0A, 2, 0x08, 7), encode(ErrorCodeEncoder.INSTANCE, holder, mapOf(Code::class.java to codeEncoder)))
    }
}
