/*
 * Checks DispatchTask, whose first constructor argument picks a kind and whose run() hands the
 * third argument to the second in the way that kind sets. The first test covers kinds that forward
 * a payload, plus kind 8, which completes a TaskCompletionSource with a supplier's value or its
 * exception. The second covers kinds that take an entry out of a registry. The third follows kind
 * 6 from StatusHolder through StatusReporter into StatusCache and a posted delivery.
 */
package app.dispatch;

import android.content.Intent;

import app.cache.StatusCache;
import app.camera.CallbackPair;
import app.camera.Disposable;
import app.camera.RequestEvent;
import app.camera.ResultEvent;
import app.dispatch2.IntentReceiver;
import app.dispatch2.ResultTask;
import app.listeners.ListenerItem;
import app.observable.ListenerRegistry;
import app.observable.RecorderTag;
import app.observable.SessionSink;
import app.pubsub.Publisher;
import app.status.StatusHolder;
import app.status.StatusReporter;
import app.workers.CallbackHolder;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForwardingTasksTest {
    @Test
    public void eachForwardingKindHandsItsPayloadOn() throws Exception {
        List<Object> seen = new ArrayList<>();
        Runnable work = () -> seen.add("work");
        // Kind 1 hands the Runnable to the Executor; the direct executor makes it run before run()
        // returns.
        new DispatchTask(1, (java.util.concurrent.Executor) Runnable::run, work).run();
        AudioEvent event = new AudioEvent(0, null);
        new DispatchTask(2, new Recording(seen::add), event).run();
        StatusReporter reporter = new StatusReporter(null);
        // Kind 5 stores the string as the reporter's status and leaves it not sticky.
        new DispatchTask(5, reporter, "recording").run();
        Intent intent = new Intent("route");
        new DispatchTask(7, (IntentReceiver) seen::add, intent).run();
        new DispatchTask(11, (CallbackPair) () -> seen.add("a"), (CallbackPair) () -> seen.add("b")).run();
        ResultEvent result = new ResultEvent(null, 0);
        new DispatchTask(13, (Disposable) seen::add, result).run();
        // Kind 25 passes even a null payload to the publisher, which adds the seventh element;
        // with a null target, the next line adds nothing and does not throw.
        new DispatchTask(25, (Publisher<Object>) seen::add, null).run();
        new DispatchTask(25, null, "dropped").run();
        assertEquals(List.of("work", event, intent, "a", "b", result), seen.subList(0, 6));
        assertEquals(7, seen.size());
        assertNull(seen.get(6));
        assertEquals("recording", reporter.status);
        assertFalse(reporter.sticky);

        TaskCompletionSource<Object> ok = new TaskCompletionSource<>();
        new DispatchTask(8, new ResultTask(() -> 42), ok).run();
        assertEquals(42, ok.get());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        new DispatchTask(8, new ResultTask(() -> { throw new IllegalStateException("no"); }), failed).run();
        assertTrue(failed.isCompletedExceptionally());
    }

    @Test
    public void unregisteringKindsRemoveTheirEntries() {
        RecorderTag owner = new RecorderTag();
        StopTask task = new StopTask(owner);
        // Kind 3 stops the task only when the payload is the task's own owner tag; a different tag
        // leaves it running.
        new DispatchTask(3, task, new RecorderTag()).run();
        assertFalse(task.stopped);
        new DispatchTask(3, task, owner).run();
        assertTrue(task.stopped);

        SessionSink<String, String> sink = new SessionSink<>();
        CallbackItem<String> item = new CallbackItem<>();
        sink.registry.callbacks.add(item);
        sink.pending.add(item);
        // Kind 4 removes the item from both the registry's callbacks and the sink's pending list.
        new DispatchTask(4, item, sink).run();
        assertTrue(sink.registry.callbacks.isEmpty() && sink.pending.isEmpty());

        ListenerRegistry<Object> registry = new ListenerRegistry<>();
        ListenerItem<String> listener = new ListenerItem<>();
        RequestEvent<String> request = new RequestEvent<>();
        registry.callbacks.add(listener);
        registry.callbacks.add(request);
        new DispatchTask(9, listener, registry).run();
        new DispatchTask(12, request, registry).run();
        assertTrue(registry.callbacks.isEmpty());
    }

    @Test
    public void statusIsSanitizedCachedAndPostedOnlyOnAChange() {
        List<Runnable> posted = new ArrayList<>();
        List<String> delivered = new ArrayList<>();
        StatusCache cache = new StatusCache(new CallbackHolder(posted::add, delivered::add));
        StatusHolder holder = new StatusHolder(new StatusReporter(cache));
        // Two leading spaces plus 1100 characters: trimming leaves 1100, and the cached value is
        // cut to 1024.
        String longStatus = "  " + "s".repeat(1100);

        new DispatchTask(6, holder, longStatus).run();
        assertEquals(1024, cache.cached.getReference().length());
        assertEquals(1, posted.size());
        // Dispatching the same status again leaves the cache as it is, so nothing further is
        // posted.
        new DispatchTask(6, holder, longStatus).run();
        assertEquals(1, posted.size());
        // Running the posted task delivers the cached string and leaves the cache unmarked.
        posted.get(0).run();
        assertEquals(List.of("s".repeat(1024)), delivered);
        assertFalse(cache.cached.isMarked());
    }
}
