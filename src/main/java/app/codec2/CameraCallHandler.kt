/*
 * Unpacks a channel message as a positional argument list and calls the [delegate] method picked
 * by [kind]. Kind 0 submits an image with a numeric argument. Kind 1 analyzes an image through a
 * PendingCall. Any other kind analyzes with the reply alone. Numbers that arrive as Int are
 * widened to Long, so 7 becomes 7L.
 */
package app.codec2

import app.reply.ReplyWrapper
import io.flutter.plugin.common.BasicMessageChannel

/** Unpacks the channel arguments and forwards them to [delegate]; [kind] selects which call is made. */
class CameraCallHandler(
    @JvmField val delegate: CameraApi,
    @JvmField val kind: Int,
) : BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) = when (kind) {
        0 -> {
            val args = message as List<Any?>
            delegate.submitImage(args[0] as AnalysisImageWrapper, args[1].let { if (it is Int) it.toLong() else it as Long }, ReplyWrapper(reply, 2))
        }
        1 -> {
            val args = message as List<Any?>
            // Unlike kind 0, the widened number and the wrapped reply go into a PendingCall with
            // the delegate rather than straight to the delegate method.
            delegate.analyzeImage(args[0] as AnalysisImageWrapper, PendingCall(delegate, args[1].let { if (it is Int) it.toLong() else it as Long }, ReplyWrapper(reply, 4)))
        }
        else -> {
            val args = message as List<Any?>
            delegate.analyzeImage(args[0] as AnalysisImageWrapper, ReplyWrapper(reply, 1))
        }
    }
}
