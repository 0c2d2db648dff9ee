/*
 * Checks RawSourceChannel, which puts a ktor byte channel over a kotlinx-io RawSource. Building it
 * starts exactly one child job under the given parent, and it reads nothing from the source until
 * awaitContent asks for bytes. Cancelling with a cause closes the source and cancels only the
 * child job, and later reads throw ClosedByteChannelException carrying that cause. When the source
 * ends, the buffered bytes can still be read; after that the channel is closed with no cause and
 * the child completes normally.
 */
package app.channel

import io.ktor.utils.io.ClosedByteChannelException
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.io.Buffer
import kotlinx.io.RawSource
import kotlinx.io.readByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * readBuffer is internal ktor API, so reading the channel's buffer directly needs this opt-in.
 */
@OptIn(InternalAPI::class)
class RawSourceChannelTest {
    /** Hands out at most two bytes a read and counts the reads. */
    private class Source(text: String) : RawSource {
        val data = Buffer().apply { write(text.encodeToByteArray()) }
        var reads = 0
        var closed = false
        /**
         * Counts every call, even one that returns -1, and caps each read at 2 bytes, so buffering
         * n bytes takes at least n/2 rounded up reads.
         */
        override fun readAtMostTo(sink: Buffer, byteCount: Long): Long {
            reads++
            return if (data.exhausted()) -1 else data.readAtMostTo(sink, minOf(byteCount, 2))
        }
        override fun close() { closed = true }
    }

    @Test
    fun readsOnDemandInAChildJobAndThrowsTheCauseAfterCancel() {
        val source = Source("hello")
        val parent = Job()
        val channel = RawSourceChannel(source, parent)
        val child = parent.children.single()
        assertEquals(0, source.reads)

        // Asking for 3 bytes takes two reads of 2 bytes each, which leaves 4 bytes buffered.
        assertTrue(runBlocking { channel.awaitContent(3) })
        assertEquals(2, source.reads)
        // The 4 bytes taken out are exactly what the two reads buffered, so nothing past them was
        // read.
        assertEquals("hell", Buffer().also { channel.readBuffer.readAtMostTo(it, 4) }.readByteArray().decodeToString())

        // Cancelling must stay inside the channel: it closes the source and the child job but
        // leaves the caller's parent job running.
        channel.cancel(IllegalStateException("stop"))
        assertTrue(source.closed)
        assertTrue(child.isCancelled)
        assertFalse(parent.isCancelled)
        try {
            runBlocking { channel.awaitContent(1) }
            fail()
        } catch (e: ClosedByteChannelException) {
            assertEquals("stop", e.cause!!.message)
        }
    }

    @Test
    fun theEndOfTheSourceClosesTheChannelWithNoCause() {
        val source = Source("twenty bytes of text")
        val parent = Job()
        val channel = RawSourceChannel(source, parent)
        val child = parent.children.single()
        // The source ends before 30 bytes are buffered.
        assertFalse(runBlocking { channel.awaitContent(30) })
        // The source ran out after 20 bytes, which are still buffered, so the channel is not yet
        // closed for reading.
        assertFalse(channel.isClosedForRead)
        // readRemaining drains the 20 buffered bytes, and only then does the channel report that
        // it is closed for reading.
        assertEquals("twenty bytes of text", runBlocking { channel.readRemaining().readByteArray().decodeToString() })
        assertTrue(channel.isClosedForRead)
        assertNull(channel.closedCause)
        assertTrue(source.closed)
        // A normal end completes the child job instead of cancelling it.
        assertTrue(child.isCompleted && !child.isCancelled)
    }
}
