/*
 * What the camera channel handler (CameraCallHandler) calls: submitImage keeps an image under an
 * id, analyzeImage answers with the image analyzed. Each answers through its callback.
 */
package app.codec2

interface CameraApi {
    fun submitImage(image: AnalysisImageWrapper, id: Long, callback: (Result<Unit>) -> Unit)

    fun analyzeImage(image: AnalysisImageWrapper, callback: (Result<AnalysisImageWrapper>) -> Unit)
}
