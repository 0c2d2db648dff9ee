/*
 * Exposes a kotlinx-io RawSource as a Ktor ByteReadChannel, pulling bytes into readBuffer only
 * when awaitContent asks for more. Reads run in the context of a child job of the caller's job.
 * The end of the source closes the channel normally. cancel closes the source and records a
 * CloseToken, and from then on awaitContent throws the recorded cause instead of reading.
 */
package app.channel

import io.ktor.utils.io.ClosedByteChannelException as ChannelClosedException
import app.io.availableBytes
import io.ktor.utils.io.ByteReadChannel
import app.io.CloseToken
import io.ktor.utils.io.InternalAPI
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.io.Buffer
import kotlinx.io.RawSource
import java.io.IOException
import kotlin.coroutines.CoroutineContext

@OptIn(InternalAPI::class)
class RawSourceChannel(
    private val source: RawSource,
    parent: CoroutineContext
) : ByteReadChannel {

    /**
     * Null while open; set once, with no cause at the end of the source or with one by cancel.
     */
    private var closedToken: CloseToken? = null

    /**
     * A child of the parent's job, so cancelling the parent also cancels this one.
     */
    private val job = Job(parent[Job])
    private val context = parent + job + CoroutineName("RawSourceChannel")

    /**
     * A closed channel (ended or cancelled) counts as closed for reading once its buffer is empty.
     */
    override val isClosedForRead: Boolean
        get() = closedToken != null && readBuffer.exhausted()

    /**
     * Each access builds a new exception around the stored cause, and a cancellation stays a
     * CancellationException.
     */
    override val closedCause: Throwable?
        get() = closedToken?.cause?.let {
            when (it) {
                is CopyableThrowable<*> -> it.createCopy()
                is CancellationException -> CancellationException(it.message, cause = it)
                else -> ChannelClosedException(it)
            }
        }

    override val readBuffer: Buffer = Buffer()

    override suspend fun awaitContent(min: Int): Boolean {
        if (closedToken != null) {
            closedCause?.let { throw it }
            return readBuffer.availableBytes >= min
        }

        withContext(context) {
            // Fill the buffer from the raw source until enough bytes are available or the source ends
            while (readBuffer.availableBytes < min) {
                // A result of -1 marks the end of the source, and Long.MAX_VALUE lets a single
                // call move everything the source has ready.
                if (source.readAtMostTo(readBuffer, Long.MAX_VALUE) == -1L) {
                    closedToken = CloseToken(null)
                    source.close()
                    job.complete()
                    break
                }
            }
        }
        // False when the source ended before min bytes were buffered.
        return readBuffer.availableBytes >= min
    }

    override fun cancel(cause: Throwable?) {
        // A second cancel does nothing, so the first cause is kept.
        if (closedToken != null) {
            return
        }

        val cancellationException = CancellationException(cause?.message ?: "Channel was cancelled", cause)
        job.cancel(cancellationException)
        source.close()
        closedToken = CloseToken(IOException(cause?.message ?: "Channel was cancelled", cause))
    }
}
