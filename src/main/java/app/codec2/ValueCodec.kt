/*
 * Reads and writes the plugin's custom message types by tag byte, with [kind] choosing one of two
 * tag tables. On reading, f matches the tag, casts the result of readValue(buffer) to a positional list
 * and builds the typed object from its indices. On writing, k emits the same tag and then passes a
 * list of fields back to k. Neither branch matches a plain list, so that recursive call falls
 * through to super.writeValue. Tags not listed, and values of other types, go to the superclass in both
 * directions. The companion holds one shared instance per table.
 */
package app.codec2

import app.codec.CollectionHelpers
import app.codec.CropRectDecoder
import app.codec.PluginResultDecoder
import app.codec.WrappedDecoder
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Kind 0 selects the image table (image, crop rectangle, plane). Every other value selects the
 * vision table.
 */
class ValueCodec(@JvmField val kind: Int) : StandardMessageCodec() {

    // Custom type tags 128 and up arrive as negative signed bytes, hence the unsigned conversion.
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (kind) {
            0 -> when (type.toInt() and 0xFF) {
                // Enum fields arrive as raw Ints and are matched against values(). An unknown
                // format throws through !!, while an unknown rotation decodes to null. Width and
                // height may arrive as Int when small, for example 640, and are widened to 640L.
                128 -> {
                    // The as? cast means a payload that is not a list decodes to null instead of
                    // throwing.
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else AnalysisImageWrapper(
                        (args[0] as Int).let { v -> ImageFormat.values().firstOrNull { it.raw == v } }!!,
                        args[1] as ByteArray?,
                        args[2].let { if (it is Int) it.toLong() else it as Long },
                        args[3].let { if (it is Int) it.toLong() else it as Long },
                        args[4] as List<PlaneData?>?,
                        (args[5] as List<Any?>?)?.let { CropRectDecoder.decode(it) },
                        (args[6] as Int?)?.let { v -> Rotation.values().firstOrNull { it.raw == v } },
                    )
                }
                // A standalone crop rectangle uses the same CropRectDecoder as the image's inlined
                // crop field, so both read a four-element list.
                129 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else CropRectDecoder.decode(args)
                }
                // The pixel bytes must be present. The last three numeric fields may be null, and
                // any Int among them is widened to Long.
                130 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else PlaneData(
                        args[0] as ByteArray,
                        args[1].let { if (it is Int) it.toLong() else it as Long },
                        args[2].let { if (it is Int) it.toLong() else it as Long? },
                        args[3].let { if (it is Int) it.toLong() else it as Long? },
                        args[4].let { if (it is Int) it.toLong() else it as Long? },
                    )
                }
                else -> super.readValueOfType(type, buffer)
            }
            else -> when (type.toInt() and 0xFF) {
                // Only the first element is read, matching the single-element value that k writes
                // under this tag.
                128 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else LongValue(args[0].let { if (it is Int) it.toLong() else it as Long })
                }
                // k writes Coordinate under this tag as [value, raw type]. StatusEvent decodes its
                // coordinate field with this same decoder.
                129 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else PluginResultDecoder.decode(args)
                }
                130 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else WrappedDecoder.decode(args)
                }
                // The element must already be a Boolean, and a null here fails the cast.
                131 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else BoolValue(args[0] as Boolean)
                }
                // Group and category are both required, and an unmatched raw value throws through
                // !!. Only the name may be null.
                132 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else Label(
                        (args[0] as Int).let { v -> Group.values().firstOrNull { it.raw == v } }!!,
                        (args[1] as Int).let { v -> Category.values().firstOrNull { it.raw == v } }!!,
                        args[2] as String?,
                    )
                }
                // There is no Int widening here, so the third element must be a Double: an
                // integer-valued 3 arriving as Int would throw a ClassCastException.
                133 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else CallbackItem(
                        (args[0] as Int).let { v -> Category.values().firstOrNull { it.raw == v } }!!,
                        args[1] as String,
                        args[2] as Double,
                        args[3] as Boolean,
                        args[4] as String,
                    )
                }
                134 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else Offset(
                        args[0] as Double,
                        args[1] as Double,
                    )
                }
                // Decodes to the same two-Double Offset shape as tag 134.
                135 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else Offset(
                        args[0] as Double,
                        args[1] as Double,
                    )
                }
                // Only the active flag is required. An unknown mode decodes to null, and the
                // coordinate and wrapped fields are nested lists decoded by the same helpers as
                // tags 129 and 130.
                136 -> {
                    val args = readValue(buffer) as? List<Any?>
                    if (args == null) null
                    else StatusEvent(
                        args[0] as Boolean,
                        (args[1] as Int?)?.let { v -> Mode.values().firstOrNull { it.raw == v } },
                        (args[2] as List<Any?>?)?.let { PluginResultDecoder.decode(it) },
                        (args[3] as List<Any?>?)?.let { WrappedDecoder.decode(it) },
                    )
                }
                else -> super.readValueOfType(type, buffer)
            }
        }
    }

    /**
     * Each list must keep exactly the element order that f reads by index. Reordering a field here
     * without changing f breaks decoding.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (kind) {
            0 -> when (value) {
                is AnalysisImageWrapper -> {
                    // The crop rectangle is flattened into a plain nested list instead of the tag
                    // 129 form, which is why f rebuilds it with CropRectDecoder. Enums are written
                    // by their raw value.
                    stream.write(128)
                    writeValue(stream, listOf(
                        value.format.raw,
                        value.bytes,
                        value.width,
                        value.height,
                        value.planes,
                        value.cropRect?.let { listOf(
                            it.left,
                            it.top,
                            it.right,
                            it.bottom,
                        ) },
                        value.rotation?.raw,
                    ))
                }
                is CropRect -> {
                    stream.write(129)
                    writeValue(stream, listOf(
                        value.left,
                        value.top,
                        value.right,
                        value.bottom,
                    ))
                }
                is PlaneData -> {
                    // Nullable strides and sizes are written as null, and f accepts null for those
                    // same three positions.
                    stream.write(130)
                    writeValue(stream, listOf(
                        value.bytes,
                        value.rowStride,
                        value.pixelStride,
                        value.width,
                        value.height,
                    ))
                }
                else -> super.writeValue(stream, value)
            }
            else -> when (value) {
                is LongValue -> {
                    // f reads this back from args[0].
                    stream.write(128)
                    writeValue(stream, CollectionHelpers.wrapSingleton(value.value))
                }
                is Coordinate -> {
                    stream.write(129)
                    writeValue(stream, listOf(
                        value.value,
                        value.type?.raw,
                    ))
                }
                is Wrapped -> {
                    // The read side passes this list to WrappedDecoder.
                    stream.write(130)
                    writeValue(stream, value.toList())
                }
                is BoolValue -> {
                    stream.write(131)
                    writeValue(stream, CollectionHelpers.wrapSingleton(value.value))
                }
                is Label -> {
                    stream.write(132)
                    writeValue(stream, listOf(
                        value.group.raw,
                        value.category.raw,
                        value.name,
                    ))
                }
                is CallbackItem -> {
                    stream.write(133)
                    writeValue(stream, listOf(
                        value.category.raw,
                        value.name,
                        value.value,
                        value.enabled,
                        value.description,
                    ))
                }
                is Offset -> {
                    stream.write(134)
                    writeValue(stream, listOf(
                        value.x,
                        value.y,
                    ))
                }
                is Offset -> {
                    stream.write(135)
                    writeValue(stream, listOf(
                        value.x,
                        value.y,
                    ))
                }
                is StatusEvent -> {
                    // The coordinate is inlined in the same two-element shape used for tag 129,
                    // and the wrapped value uses the same toList form as tag 130. Both are decoded
                    // field by field rather than by tag.
                    stream.write(136)
                    writeValue(stream, listOf(
                        value.active,
                        value.mode?.raw,
                        value.coordinate?.let { listOf(
                            it.value,
                            it.type?.raw,
                        ) },
                        value.wrapped?.toList(),
                    ))
                }
                else -> super.writeValue(stream, value)
            }
        }
    }

    /**
     * A single shared instance per kind. Kind 0 produces the AnalysisImageWrapper values that
     * CameraCallHandler casts its first argument to.
     */
    companion object {
        @JvmField
        val cameraCodec: ValueCodec = ValueCodec(0)

        @JvmField
        val visionCodec: ValueCodec = ValueCodec(1)
    }
}
