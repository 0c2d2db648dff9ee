/*
 * The values the plug-in's channels carry beside the standard ones, as ValueCodec writes and reads
 * them: the camera table (an image to analyze, its crop rectangle and planes) and the vision table.
 * Enums go by their raw number. Values holding bytes compare by content, through DeepEquality.
 */
package app.codec2

import app.codec.DeepEquality

enum class ImageFormat(val raw: Int) { NV21(0), YV12(1), YUV_420_888(2), BGRA8888(3) }

enum class Rotation(val raw: Int) { ROTATION_0(0), ROTATION_90(1), ROTATION_180(2), ROTATION_270(3) }

data class CropRect(val left: Long, val top: Long, val right: Long, val bottom: Long)

class PlaneData(val bytes: ByteArray, val rowStride: Long, val pixelStride: Long?, val width: Long?, val height: Long?) {
    private fun fields() = listOf(bytes, rowStride, pixelStride, width, height)

    override fun equals(other: Any?) = other is PlaneData && DeepEquality.deepEquals(fields(), other.fields())

    override fun hashCode() = DeepEquality.deepHashCode(fields())
}

data class AnalysisImageWrapper(
    val format: ImageFormat,
    val bytes: ByteArray?,
    val width: Long,
    val height: Long,
    val planes: List<PlaneData?>?,
    val cropRect: CropRect?,
    val rotation: Rotation?,
) {
    private fun fields() = listOf(format, bytes, width, height, planes, cropRect, rotation)

    override fun equals(other: Any?) = other is AnalysisImageWrapper && DeepEquality.deepEquals(fields(), other.fields())

    override fun hashCode() = DeepEquality.deepHashCode(fields())
}

enum class ResultStatus(val raw: Int) { SUCCESS(0), FAILURE(1) }

/** A result by its id and status; the vision table writes it as a coordinate: value and type. */
data class PluginResult(val value: Long?, val type: ResultStatus?)

typealias Coordinate = PluginResult

data class LongValue(val value: Long)

data class BoolValue(val value: Boolean)

/** Values passed on as they are, in order. */
data class Wrapped(val values: List<Any?>) {
    fun toList() = values
}

enum class Group(val raw: Int) { FIRST(0), SECOND(1) }

enum class Category(val raw: Int) { FIRST(0), SECOND(1) }

enum class Mode(val raw: Int) { FIRST(0), SECOND(1) }

data class Label(val group: Group, val category: Category, val name: String?)

data class CallbackItem(val category: Category, val name: String, val value: Double, val enabled: Boolean, val description: String)

data class Offset(val x: Double, val y: Double)

data class StatusEvent(val active: Boolean, val mode: Mode?, val coordinate: PluginResult?, val wrapped: Wrapped?)
