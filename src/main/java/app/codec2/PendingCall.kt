/*
 * The callback of an analysis whose result is then submitted under an id: the analyzed image goes
 * to the delegate's submitImage, and a failed analysis goes straight to the callback.
 */
package app.codec2

class PendingCall(
    private val delegate: CameraApi,
    private val id: Long,
    private val callback: (Result<Unit>) -> Unit,
) : (Result<AnalysisImageWrapper>) -> Unit {
    override fun invoke(result: Result<AnalysisImageWrapper>) {
        result.fold({ delegate.submitImage(it, id, callback) }, { callback(Result.failure(it)) })
    }
}
