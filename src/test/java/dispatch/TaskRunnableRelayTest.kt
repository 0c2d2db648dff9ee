/*
 * Tests the TaskRunnable kinds that pass work on. Kind 2 hands a string to a MessageRelay's
 * receiver. Kind 13 gives an Intent and a latch to a background service, which counts the latch
 * down. Kind 14 cancels the channels of two ChannelPairs. One further test checks the scheduler
 * job service under Robolectric.
 */
package dispatch

import android.content.Intent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobService
import refs.ChannelPair
import relay.MessageRelay

@RunWith(RobolectricTestRunner::class)
class TaskRunnableRelayTest {
    @Test
    fun kind2RelaysTheMessageToItsReceiver() {
        val got = mutableListOf<String>()
        TaskRunnable(2, MessageRelay { got.add(it) }, "hello").run()
        assertEquals(listOf("hello"), got)
    }

    @Test
    fun startedSchedulerJobIsFinishedWithoutReschedule() {
        val service = Robolectric.setupService(JobInfoSchedulerService::class.java)
        // With null job parameters, onStartJob still returns true. The shadow then shows that the
        // job finished inside the call and asked for no reschedule.
        assertTrue(service.onStartJob(null))
        val shadow = Shadow.extract<ShadowJobService>(service)
        assertTrue(shadow.isJobFinished)
        assertFalse(shadow.isRescheduleNeeded)
    }

    @Test
    fun kind13HandsIntentAndLatchToTheBackgroundService() {
        val latch = CountDownLatch(1)
        TaskRunnable(13, Intent("message"), latch).run()
        // A count of 0 shows the latch was counted down before run() returned.
        assertEquals(0L, latch.count)
    }

    @Test
    fun kind14CancelsBothChannels() {
        val first = Channel<Int>(1)
        val second = Channel<Int>(1)
        TaskRunnable(14, ChannelPair(first), ChannelPair(second)).run()
        // Each channel has room for one element, so an open channel would accept this send. A
        // closed result can come only from the cancellation.
        assertTrue(first.trySend(1).isClosed)
        assertTrue(second.trySend(1).isClosed)
    }
}
