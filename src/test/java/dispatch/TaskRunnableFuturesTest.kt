/*
 * Tests that a TaskRunnable built with a numeric kind carries out that kind's action when run
 * directly, with no executor. Kind 0 runs a Runnable under the options' thread priority and
 * StrictMode policy. Kind 1 completes a ResultCompleter's future from a Callable. The holder
 * constructors store a future or a pending result in a FutureHolder.
 */
package dispatch

import android.os.Process
import android.os.StrictMode
import com.google.common.util.concurrent.SettableFuture
import completion.ResultCompleter
import holder.FutureHolder
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pending.PendingResult

@RunWith(RobolectricTestRunner::class)
class TaskRunnableFuturesTest {
    @Test
    fun kind0RunsUnderTheOptionsPriorityAndPolicy() {
        val policy = StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build()
        var seen = ""
        // The task runs on a new Thread so that the priority and policy it sets apply to that
        // thread and not to the test's. `seen` is read only after join(), which makes the lambda's
        // write visible to the test thread.
        val thread = Thread(TaskRunnable(0, BarcodeDetectorOptions(Process.THREAD_PRIORITY_BACKGROUND, policy), Runnable {
            seen = "${Process.getThreadPriority(Process.myTid())} ${StrictMode.getThreadPolicy()}"
        }))
        thread.start()
        thread.join()
        // The expected text is built in the same order and format as the lambda builds it: the
        // priority first, then the policy.
        assertEquals("${Process.THREAD_PRIORITY_BACKGROUND} $policy", seen)
    }

    @Test
    fun kind1CompletesTheFutureWithTheValueOrTheFailure() {
        val ok = ResultCompleter()
        TaskRunnable(1, Callable { 42 }, ok).run()
        assertEquals(42, ok.future.get())

        val failed = ResultCompleter()
        val error = IOException("read failed")
        TaskRunnable(1, Callable<Any> { throw error }, failed).run()
        // The failure reaches get() as an ExecutionException whose cause is the Callable's own
        // exception object, so assertSame holds.
        assertSame(error, assertThrows(ExecutionException::class.java) { failed.future.get() }.cause)
    }

    @Test
    fun kinds4And5HandTheFutureOrPendingResultToTheHolder() {
        val holder = FutureHolder()
        val future = SettableFuture.create<Any>()
        val pending = PendingResult<Any>()
        // The holder comes first here and second on the next line, and each value must land in its
        // own field of the same holder.
        TaskRunnable(holder, 7, future).run()
        TaskRunnable(5, holder, pending).run()
        assertSame(future, holder.future)
        assertSame(pending, holder.pendingResult)
    }
}
