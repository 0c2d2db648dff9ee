/*
 * Hands a CameraApi call's result back as a channel reply: a one-element list with the value for
 * kind 1, with null for the void calls of the other kinds, or wrapError's list on failure.
 */
package app.reply

import app.codec.HttpHeadersKt
import io.flutter.plugin.common.BasicMessageChannel

class ReplyWrapper(
    @JvmField val reply: BasicMessageChannel.Reply<Any?>,
    @JvmField val kind: Int,
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        reply.reply(if (error != null) HttpHeadersKt.wrapError(error) else listOf(if (kind == 1) result.getOrNull() else null))
    }
}
