/*
 * The CameraApi that the plug-in registers. It keeps each submitted image under its id; analyzing
 * an image packs its planes' bytes one after another into the image's bytes, as one buffer for a
 * detector, and drops the planes. An image without planes is answered as it is.
 */
package app.codec2

class ImageStore : CameraApi {
    @JvmField
    val images = HashMap<Long, AnalysisImageWrapper>()

    override fun submitImage(image: AnalysisImageWrapper, id: Long, callback: (Result<Unit>) -> Unit) {
        images[id] = image
        callback(Result.success(Unit))
    }

    override fun analyzeImage(image: AnalysisImageWrapper, callback: (Result<AnalysisImageWrapper>) -> Unit) {
        val planes = image.planes ?: return callback(Result.success(image))
        val bytes = planes.fold(ByteArray(0)) { packed, plane -> packed + plane!!.bytes }
        callback(Result.success(image.copy(bytes = bytes, planes = null)))
    }
}
