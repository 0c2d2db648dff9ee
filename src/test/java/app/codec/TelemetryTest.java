/*
 * Exercises telemetry from loggers down to the transport's SQLite event store. TransportSender
 * stores each event's bytes as JSON or proto depending on the options' event type;
 * CompositeListener passes events on, starting with a TransportSender; FirelogLibraries caches one
 * BarcodeTaskHost per library; ModelResourceManager calls its host at most once per
 * CALL_INTERVAL_MS; TaskRunnable also runs screen-tracking jobs; TagLogger prefixes and gates
 * tags. Cached singletons are cleared before each test, and each read of stored events first
 * drains the transport's background executor.
 */
package app.codec;

import analytics.AnalyticsService;
import analytics.EventBuilder;
import analytics.EventDispatcher;
import analytics.EventParams;
import analytics.SessionTracker;
import analytics.TrackerProvider;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.backend.TransportBackend;
import app.camera.ProviderHolder;
import app.events.EventPriorityLevel;
import app.events.PayloadEncoding;
import app.transport.TransportClient;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.barcode.internal.zzk;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import persistence.PersistedEvent;
import persistence.SQLiteEventStore;

import runtime.TransportContext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    /**
     * The JSON payload expected for event(3) under event type 0.
     */
    private static final String JSON = "{\"extension\":{\"type\":2,\"json\":true,\"h\":false}}";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshClients() {
        // Clearing the cached client and logger map gives every test a fresh runtime and store;
        // MlKitContext is set up before any sender or task is built.
        TransportClient.instance = null;
        FirelogLibraries.cache = null;
        MlKitContext.initializeIfNeeded(context);
    }

    private static void drain(Executor executor) throws InterruptedException {
        // Queues a latch task and waits up to five seconds; on an executor that runs tasks in
        // order, every earlier task has then finished.
        CountDownLatch latch = new CountDownLatch(1);
        executor.execute(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    private static List<PersistedEvent> stored(EventPriorityLevel priority) throws InterruptedException {
        // Store writes happen on the background executor, so they are drained before reading.
        drain(TransportClient.getInstance().runtime.backgroundExecutor);
        SQLiteEventStore store = (SQLiteEventStore) TransportClient.getInstance().runtime.eventStore;
        return store.loadBatch(new TransportContext("cct", null, priority));
    }

    private static ProviderHolder event(int index) {
        // Each call builds a new holder, so event(0) can be rebuilt later to produce the expected
        // bytes.
        return new ProviderHolder(new RequestBuilderHolder(), index);
    }

    @Test
    public void senderStoresTheCallbacksBytesInTheQueueOfItsEventTypeAtTheIndexPriority() throws Exception {
        // Event type 0 with index 3 lands in the DEFAULT queue as JSON.
        new TransportSender(context, new MlKitLoggingOptions("barcode", 0)).send(event(3));
        List<PersistedEvent> json = stored(EventPriorityLevel.DEFAULT);
        assertEquals(1, json.size());
        assertEquals("json", json.get(0).event.payload.encoding.name);
        assertEquals(JSON, new String(json.get(0).event.payload.bytes, StandardCharsets.UTF_8));

        // Event type 1 with index 0 lands in the VERY_LOW queue as proto, holding what
        // getLoggingBytes(1) returns.
        new TransportSender(context, new MlKitLoggingOptions("barcode", 1)).send(event(0));
        List<PersistedEvent> proto = stored(EventPriorityLevel.VERY_LOW);
        assertEquals("proto", proto.get(0).event.payload.encoding.name);
        assertArrayEquals(event(0).getLoggingBytes(1), proto.get(0).event.payload.bytes);

        // A backend without json leaves no JSON queue, and events of type 0 are dropped.
        TransportBackend.supportedEncodings.remove(new PayloadEncoding("json"));
        try {
            TransportSender sender = new TransportSender(context, new MlKitLoggingOptions("barcode", 0));
            assertNull(sender.jsonQueue);
            sender.send(event(5));
            // The DEFAULT queue still holds only the first event.
            assertEquals(1, stored(EventPriorityLevel.DEFAULT).size());
        } finally {
            // The encoding set is static, so it is restored for later tests.
            TransportBackend.supportedEncodings.add(new PayloadEncoding("json"));
        }
    }

    @Test
    public void compositeSendsToEachListenerInOrderStartingWithTheTransport() throws Exception {
        CompositeListener composite = new CompositeListener(context, new MlKitLoggingOptions("face", 0));
        List<Callback> seen = new ArrayList<>();
        // Appended after the listeners the constructor installs.
        composite.listeners.add((EventListener) seen::add);
        ProviderHolder holder = event(1);
        composite.send(holder);
        // The constructor's first listener is a TransportSender, so the event also reaches the
        // DEFAULT queue.
        assertTrue(composite.listeners.get(0) instanceof TransportSender);
        assertEquals(List.of(holder), seen);
        assertEquals(1, stored(EventPriorityLevel.DEFAULT).size());
        // Null options are rejected at construction.
        assertThrows(NullPointerException.class, () -> new CompositeListener(context, null));
    }

    @Test
    public void librariesCacheOneLoggerPerOptionsAndRejectAMissingName() throws Exception {
        MlKitLoggingOptions options = new MlKitLoggingOptions("barcode", 1);
        assertEquals(options, new MlKitLoggingOptions("barcode", 1));
        assertEquals(options.hashCode(), new MlKitLoggingOptions("barcode", 1).hashCode());
        assertNotEquals(options, new MlKitLoggingOptions("barcode", 0));
        // enableFirelog reads true although only the name and event type were passed.
        assertEquals("MLKitLoggingOptions{libraryName=barcode, enableFirelog=true, firelogEventType=1}", options.toString());

        BarcodeTaskHost host = FirelogLibraries.forLibrary("barcode");
        // The same library name returns the cached host; a different name gets its own.
        assertSame(host, FirelogLibraries.forLibrary("barcode"));
        assertNotSame(host, FirelogLibraries.forLibrary("face"));
        // A null name fails the builder's required-property check.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> FirelogLibraries.forLibrary(null));
        assertEquals("Missing required properties: libraryName", missing.getMessage());
        host.log(event(0));
        // event(0) logged through the cached barcode host lands in VERY_LOW.
        assertEquals(1, stored(EventPriorityLevel.VERY_LOW).size());

        VisionClientHolder vision = new VisionClientHolder(context);
        assertEquals("mlkit:vision", vision.recognizer.options.api);
        // No request has been made, so the last request time holds -1.
        assertEquals(-1, vision.lastRequestTime.get());
    }

    @Test
    public void modelTaskRecordsItsInputAndCallsTheHostOncePerInterval() throws Exception {
        ModelResourceManager manager = new ModelResourceManager(new BarcodeTaskHost(new MlKitLoggingOptions("barcode", 1)));
        ModelKey key = new ModelKey();
        TaskInput input = new TaskInput();
        // The first run calls the host, so one event is stored and the cached total size is back
        // to 0.
        new TaskRunnable(manager, key, input, 40, new zzk()).run();
        drain(MLTaskExecutor.workerThreadExecutor());
        assertEquals(1, stored(EventPriorityLevel.DEFAULT).size());
        assertEquals(0, manager.cache.get(key).totalSize);

        new TaskRunnable(manager, key, input, 50, new zzk()).run();
        TaskInput other = new TaskInput();
        // Within the interval each run's value is recorded under its TaskInput, and no further
        // event is sent.
        new TaskRunnable(manager, key, other, 60, new zzk()).run();
        drain(MLTaskExecutor.workerThreadExecutor());
        // Only 50 is listed for input: the 40 recorded before the first host call no longer
        // appears.
        assertEquals(List.of(50L), manager.cache.get(key).map.get(input));
        assertEquals(List.of(60L), manager.cache.get(key).map.get(other));
        assertEquals(1, stored(EventPriorityLevel.DEFAULT).size());

        // Moving the shadow clock a full interval lets the next run call the host again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ModelResourceManager.CALL_INTERVAL_MS));
        new TaskRunnable(manager, key, input, 70, new zzk()).run();
        drain(MLTaskExecutor.workerThreadExecutor());
        assertEquals(2, stored(EventPriorityLevel.DEFAULT).size());
    }

    @Test
    public void screenJobsSetTheSessionScreenAndSendScreenViews() {
        AnalyticsService service = new AnalyticsService(new EventBuilder());
        SessionTracker tracker = new SessionTracker(service);
        TrackerProvider provider = new TrackerProvider(tracker);
        // The arguments after the provider are value, screen name, class name, time and a final
        // int; this first job sets the screen to home.
        new TaskRunnable(provider, null, "home", null, 1, 1).run();
        new TaskRunnable(provider, null, "other", null, 2, 1).run();
        // The second job, also with no value or class, leaves the screen at home.
        assertEquals("home", tracker.screenName);
        new TaskRunnable(provider, "v", "list", "Cls", 3, 1).run();
        // A job with a value and class replaces the screen and stores both in screenParams.
        assertEquals("list", tracker.screenName);
        assertEquals("Cls", tracker.screenParams.name);
        assertEquals("v", tracker.screenParams.value);

        // Run straight on the tracker with a final 2, the job also records the time 4.
        new TaskRunnable(tracker, "w", "detail", "Cls2", 4, 2).run();
        assertEquals("detail", tracker.screenName);
        assertEquals(4, tracker.screenParams.time);
        assertEquals("w", tracker.screenParams.value);

        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "home");
        bundle.putString("screen_class", "Main");
        bundle.putInt("k", 1);
        EventDispatcher dispatcher = new EventDispatcher(service);
        EventParams current = new EventParams("Main", 5, "home");
        // The dispatcher job sends a screen_view event built from the bundle.
        new TaskRunnable(dispatcher, bundle, current, tracker.screenParams, 5).run();
        assertEquals("screen_view", service.events.get(0).name);
        assertEquals(1, service.events.get(0).params.getInt("k"));
        // screen_name stays out of the event's params and screen_class is removed from the
        // caller's bundle itself, while other keys such as k pass through.
        assertFalse(service.events.get(0).params.containsKey("screen_name"));
        assertFalse(bundle.containsKey("screen_class"));
        // The passed params become the dispatcher's current screen.
        assertSame(current, dispatcher.currentScreen);

        TaskRunnable unbuilt = new TaskRunnable(new EventDispatcher(new AnalyticsService(null)), new Bundle(), current, null, 6);
        // A service with no EventBuilder fails when the job runs, not when it is created.
        assertThrows(IllegalStateException.class, unbuilt::run);
        // A null dispatcher fails at construction.
        assertThrows(NullPointerException.class, () -> new TaskRunnable(null, bundle, current, null, 6));
    }

    @Test
    public void tagLoggerWritesOnlyAtLoggableLevelsUnderThePrefixedTag() {
        TagLogger.logDebug("Uploader", "sent %d", 3);
        // Debug output is dropped until the prefixed tag is loggable at DEBUG.
        assertTrue(ShadowLog.getLogsForTag("TRuntime.Uploader").isEmpty());
        ShadowLog.setLoggable("TRuntime.Uploader", Log.DEBUG);
        TagLogger.logDebug("Uploader", "sent %d", 4);
        TagLogger.logError("Uploader", "failed", new RuntimeException("x"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TRuntime.Uploader");
        // Format arguments are applied before the message is logged.
        assertEquals("sent 4", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            // On SDK 25 the tag is cut to Android's 23-character limit: the 9-character prefix
            // plus the first 14 characters of SchedulerWorker.
            assertEquals("TRuntime.SchedulerWorke", TagLogger.buildTag("SchedulerWorker"));
        } finally {
            // Resets SDK_INT so later tests don't see 25.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }
}
