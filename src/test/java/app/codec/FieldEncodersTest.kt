package app.codec

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import java.io.ByteArrayOutputStream

class FieldEncodersTest {
    private val noEncoder = sb.d_2 { value, _ -> throw IllegalStateException("No encoder for " + value.javaClass) }

    private fun encode(encoder: sb.d_2, value: Any, encoders: Map<Class<*>, sb.d_2> = emptyMap()): ByteArray {
        val out = ByteArrayOutputStream()
        encoder.a(value, v1_2(out, HashMap(encoders), HashMap<Any, Any>(), noEncoder))
        return out.toByteArray()
    }

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun encodersWriteTheirFieldsOnTheirTags() {
        val nested = InferenceEvent("n", 1, null)
        val event = InferenceEvent("k", 300, nested)
        assertArrayEquals(
            bytes(0x0A, 1, 'k'.code, 0x10, 0xAC, 0x02, 0x1A, 5, 0x0A, 1, 'n'.code, 0x10, 1),
            encode(InferenceEventEncoder.INSTANCE, event, mapOf(InferenceEvent::class.java to InferenceEventEncoder.INSTANCE)))
    }
}
