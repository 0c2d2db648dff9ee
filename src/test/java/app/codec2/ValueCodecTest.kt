/*
 * The plug-in's values: ValueCodec's two tables, CameraCallHandler with the plug-in's CameraApi,
 * PluginResultDecoder, and DeepEquality's rules.
 */
package app.codec2

import app.codec.DeepEquality
import app.codec.PluginResultDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValueCodecTest {
    /**
     * One plane has a null third argument and another has nulls in its last two, so the codec must
     * write and read nulls at each of those positions.
     */
    private val plane = PlaneData(byteArrayOf(1, 2), 2, null, 2, 1)
    private val image = AnalysisImageWrapper(
        ImageFormat.YUV_420_888, null, 2, 1, listOf(plane, PlaneData(byteArrayOf(3), 1, 1, null, null)),
        CropRect(0, 0, 2, 1), Rotation.ROTATION_90,
    )

    /**
     * Encodes the list to a message and decodes it back; equality with the input shows that each
     * custom type reads back what it wrote.
     */
    private fun roundTrip(codec: ValueCodec, values: List<Any?>): Any? = codec.decodeMessage(codec.encodeMessage(values))

    @Test
    fun eachTableReadsBackItsTypesAndLeavesTheRestToTheStandardCodec() {
        // The camera table's own types are mixed with a string, an Int and a map, which fall
        // through to the standard codec.
        val camera = listOf(image, CropRect(1, 2, 3, 4), plane, "text", 7, mapOf("k" to 1.5))
        assertEquals(camera, roundTrip(ValueCodec.cameraCodec, camera))
        val result = PluginResult(3, ResultStatus.FAILURE)
        val wrapped = Wrapped(listOf("a", 1L))
        // StatusEvent nests the same result and wrapped values, so nested custom types take the
        // same table path as top-level ones.
        val vision = listOf(
            LongValue(5), result, wrapped, BoolValue(true), Label(Group.SECOND, Category.FIRST, null),
            CallbackItem(Category.SECOND, "n", 0.5, false, "d"), Offset(1.0, 2.0),
            StatusEvent(true, Mode.SECOND, result, wrapped), listOf(1, null),
        )
        assertEquals(vision, roundTrip(ValueCodec.visionCodec, vision))
    }

    @Test
    fun cameraCallHandlerSubmitsAndAnalyzesImages() {
        val store = ImageStore()
        val replies = mutableListOf<Any?>()
        // This is the expected packed form: the planes' bytes 1, 2 and 3 joined into one array,
        // with planes set to null.
        val packed = image.copy(bytes = byteArrayOf(1, 2, 3), planes = null)
        // Handler 1 stores the packed copy under the Int 7, read as key 7L, and replies null.
        // Handler 2 replies with the packed copy. Handler 0 stores the image unchanged under 8L.
        CameraCallHandler(store, 1).onMessage(listOf(image, 7)) { replies.add(it) }
        CameraCallHandler(store, 2).onMessage(listOf(image)) { replies.add(it) }
        CameraCallHandler(store, 0).onMessage(listOf(image, 8L)) { replies.add(it) }
        assertEquals(listOf(listOf(null), listOf(packed), listOf(null)), replies)
        assertEquals(mapOf(7L to packed, 8L to image), store.images)
    }

    @Test
    fun pluginResultDecoderMatchesTheStatusByItsRawCode() {
        assertEquals(PluginResult(3, ResultStatus.FAILURE), PluginResultDecoder.decode(listOf(3, 1)))
        // A raw status code with no match, here 9, decodes to a null status, and a null first
        // element stays null.
        assertEquals(PluginResult(null, null), PluginResultDecoder.decode(listOf(null, 9)))
    }

    @Test
    fun deepEqualityFoldsZerosAndNaNsThroughArraysListsAndMaps() {
        // -0.0 equals 0.0 and NaN equals NaN; the double arrays compare by content, and the maps'
        // key order does not matter.
        val left = mapOf("a" to listOf(-0.0, Double.NaN), "b" to doubleArrayOf(-0.0))
        val right = mapOf("b" to doubleArrayOf(0.0), "a" to listOf(0.0, Double.NaN))
        assertTrue(DeepEquality.deepEquals(left, right))
        assertEquals(DeepEquality.deepHashCode(left), DeepEquality.deepHashCode(right))
        assertFalse(DeepEquality.deepEquals(mapOf("a" to 1), mapOf("a" to 1, "b" to 2)))
        // An int array and a long array that both hold 1 do not match, and list hashes depend on
        // element order.
        assertFalse(DeepEquality.deepEquals(intArrayOf(1), longArrayOf(1)))
        assertNotEquals(DeepEquality.deepHashCode(listOf(1, 2)), DeepEquality.deepHashCode(listOf(2, 1)))
        val error = DeepEquality.errorToList(IllegalStateException("bad"))
        assertEquals(listOf("java.lang.IllegalStateException: bad", "IllegalStateException"), error.take(2))
        assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: bad"))
    }
}
