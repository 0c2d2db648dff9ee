/*
 * Checks StoreOperation under Robolectric across unrelated jobs: persisting events through
 * TransportRuntime into SQLiteEventStore, dropping events when the store is full and reporting the
 * drops as client metrics, forwarding a dispatch to a transformer, building batch items, giving
 * camera requests a surface, configuring a video encoder, handling location-settings task results
 * and failures, and forwarding a task's outcome to a TaskCompletionSource. Each test builds
 * StoreOperation from the argument types its case needs plus a trailing int, then calls the one
 * method that case uses. Tests share only the application context and a fixed TransportContext;
 * the store helper builds a new SQLiteEventStore on each call, and cause unwraps a failed
 * Completer.
 */
package transport.store;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;

import app.camera.ResultEvent;
import app.codec2.TextureHolder;
import app.dispatch.EncoderState;
import app.events.EventPriorityLevel;
import app.events.PayloadEncoding;
import app.source.EventPriority;

import backends.EventClient;

import batch.BatchConfig;
import batch.BatchItem;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;

import dispatch.DispatchInfo;

import errors.LocationFailureReason;

import eventinfo.EventDetails;

import factory.EncoderFactory;

import futures.Completer;

import grouping.EventGroupSpec;

import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import metrics.EventsByBackend;
import metrics.LogEventDroppedReason;
import metrics.MetricsSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import persistence.PersistedEvent;
import persistence.SQLiteEventStore;
import persistence.StoreLimits;
import persistence.WallClock;

import preview.PreviewSession;

import requests.LocationRequestHolder;

import results.ResultSubscriber;

import runtime.EncodedPayload;
import runtime.EventRecord;
import runtime.TransportContext;

import session.VideoEncoderController;

import settings.SettingsResult;

import surface.SurfaceProducerHolder;

import video.EncoderConfig;
import video.EncoderConfigException;

import work.ClockProvider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreOperationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Backend "cct" with extras {1, 2}; a context with the same name but null extras loads no
     * events, so the extras count when the store matches a context.
     */
    private final TransportContext transportContext = new TransportContext("cct", new byte[]{1, 2}, EventPriorityLevel.VERY_LOW);

    /**
     * Only the byte limit varies between tests; the package-name supplier is what
     * loadClientMetrics reports as appNamespace.
     */
    private SQLiteEventStore store(long maxBytes) {
        return new SQLiteEventStore(context, null, new StoreLimits(maxBytes, 4), new WallClock(), () -> "org.pelsavan.client");
    }

    /**
     * Every event built here carries code 7, its payload under the "json" encoding and the bytes
     * {9}, which read back as experimentIdsEncrypted.
     */
    private static EventRecord event(String name, byte[] payload, Map<String, String> metadata) {
        return new EventRecord(name, 7, new EncodedPayload(new PayloadEncoding("json"), payload), 1000L, 2000L, metadata, null, "pid", null, new byte[]{9});
    }

    @Test
    public void scheduledEventIsStoredInChunksWithMetadataReadBackWholeAndItsUploadScheduled() {
        SQLiteEventStore store = store(StoreLimits.DEFAULT.maxStorageSizeInBytes);
        // Runnable::run makes scheduling run inline, so the rows and the upload job exist as soon
        // as schedule returns; the same store is passed for two parameters.
        TransportRuntime runtime = new TransportRuntime(Runnable::run, new EventClient(), new ClockProvider(context), store, store);
        Map<String, String> metadata = new HashMap<>();
        metadata.put("a", "1");
        metadata.put("b", "2");
        // Two metadata entries here and none on the next event give the two event_metadata rows.
        runtime.schedule(transportContext, event("chunked", new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, metadata));
        runtime.schedule(transportContext, event("inline", new byte[]{5, 6, 7, 8}, new HashMap<>()));

        // Both events use the same context, so they share one transport_contexts row.
        assertEquals(1, DatabaseUtils.queryNumEntries(store.getDatabase(), "transport_contexts"));
        // Three payload rows for two events means at least one payload spans several rows, yet
        // loadBatch returns each payload whole.
        assertEquals(3, DatabaseUtils.queryNumEntries(store.getDatabase(), "event_payloads"));
        assertEquals(2, DatabaseUtils.queryNumEntries(store.getDatabase(), "event_metadata"));
        // Events come back in the order they were scheduled.
        List<PersistedEvent> events = store.loadBatch(transportContext);
        assertEquals(2, events.size());
        assertEquals("chunked", events.get(0).event.transportName);
        assertArrayEquals(new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9}, events.get(0).event.payload.bytes);
        assertArrayEquals(new byte[]{5, 6, 7, 8}, events.get(1).event.payload.bytes);
        assertEquals("json", events.get(1).event.payload.encoding.name);
        assertEquals(Integer.valueOf(7), events.get(1).event.code);
        assertNull(events.get(1).event.productId);
        assertArrayEquals(new byte[]{9}, events.get(1).event.experimentIdsEncrypted);
        assertTrue(store.loadBatch(new TransportContext("cct", null, EventPriorityLevel.VERY_LOW)).isEmpty());

        // Two schedules for one context leave a single pending job, for backend "cct" at attempt
        // 1.
        List<JobInfo> jobs = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals("cct", jobs.get(0).getExtras().getString("backendName"));
        assertEquals(1, jobs.get(0).getExtras().getInt("attemptNumber"));
    }

    @Test
    public void fullStoreDropsTheEventAndMetricsCountDropsBySourceAndReason() {
        // A one-byte limit leaves no room, so each store attempt drops its event.
        SQLiteEventStore store = store(1);
        // A dropped event gives -1 from inTransaction.
        assertEquals(-1L, store.inTransaction(new StoreOperation(store, event("full", new byte[]{1}, new HashMap<>()), transportContext, 2)));
        // A second drop for the same source and reason adds to the same count, hence 2 below.
        store.inTransaction(new StoreOperation(store, event("full", new byte[]{1}, new HashMap<>()), transportContext, 2));
        // A raw drop row for source "other"; the test expects count 4 and REASON_UNKNOWN for it,
        // so reason code 99 reads back as REASON_UNKNOWN.
        store.getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[]{"other", 99, 4});
        assertEquals(0, DatabaseUtils.queryNumEntries(store.getDatabase(), "events"));

        MetricsSnapshot metrics = store.loadClientMetrics();
        // One entry per source: "full" from the two drops and "other" from the raw row.
        assertEquals(2, metrics.logSourceMetrics.size());
        for (EventsByBackend source : metrics.logSourceMetrics) {
            boolean full = source.logSource.equals("full");
            assertEquals(full ? 2 : 4, source.logEventDropped.get(0).eventsDroppedCount);
            assertEquals(full ? LogEventDroppedReason.CACHE_FULL : LogEventDroppedReason.REASON_UNKNOWN, source.logEventDropped.get(0).reason);
        }
        assertTrue(metrics.globalMetrics.startMs <= metrics.globalMetrics.endMs);
        // The cache size is positive even though the events table is empty.
        assertTrue(metrics.metricsHolder.storageMetrics.currentCacheSizeBytes > 0);
        // The reported maximum is StoreLimits.DEFAULT's, not the one-byte limit this store was
        // built with.
        assertEquals(StoreLimits.DEFAULT.maxStorageSizeInBytes, metrics.metricsHolder.storageMetrics.maxCacheSizeBytes);
        assertEquals("org.pelsavan.client", metrics.appNamespace);
    }

    @Test
    public void acceptHandsOnTheDispatchAndBuildItemsGivesOneItemPerEvent() {
        EventPriority period = new EventPriority();
        EventDetails details = new EventDetails();
        List<Object> seen = new ArrayList<>();
        // accept calls the transformer once with the three constructor values in constructor
        // order; the cast picks which functional type the lambda implements.
        new StoreOperation(new DispatchInfo("value"), period, details, 0).accept((events.EventTransformer) (value, priority, info) -> {
            seen.add(value);
            seen.add(priority);
            seen.add(info);
        });
        assertEquals(List.of("value", period, details), seen);

        BatchConfig config = new BatchConfig();
        EventGroupSpec group = new EventGroupSpec(2);
        // With flags {4, 5} and a group built with 2, two items come back; the second has index 1,
        // flags 5 (the array's element 1), the passed groupIndex 3, the same group object, and the
        // third constructor argument "de" as secondaryLabel.
        ImmutableList items = new StoreOperation(config, "en", "de", 0).buildItems(3, group, new int[]{4, 5});
        assertEquals(2, items.size());
        BatchItem second = (BatchItem) items.get(1);
        assertEquals(3, second.groupIndex);
        assertSame(group, second.group);
        assertEquals(1, second.index);
        assertEquals(5, second.flags);
        assertEquals("de", second.secondaryLabel);
    }

    @Test
    public void surfaceRequestsGetATextureSurfaceOrAProducersForcedNewSurface() {
        SurfaceTexture texture = new SurfaceTexture(0);
        TextureHolder textures = new TextureHolder();
        // The entry is registered under "7", the id the operation is built with, so onEvent finds
        // this texture.
        textures.textureEntries.put("7", (TextureRegistry.SurfaceTextureEntry) () -> texture);
        ResultEvent request = new ResultEvent(new Size(640, 480), 0);
        // onEvent gives the request a surface on that texture, and the request's done callback
        // releases it again.
        new StoreOperation(textures, "7", (java.util.concurrent.Executor) Runnable::run, 9).onEvent(request);
        assertTrue(request.surface.isValid());
        request.onSurfaceDone.accept(request);
        assertFalse(request.surface.isValid());

        Surface produced = new Surface(new SurfaceTexture(1));
        List<Object> calls = new ArrayList<>();
        // Records calls in order, so the test can check that the callback is set before the size.
        TextureRegistry.SurfaceProducer producer = new TextureRegistry.SurfaceProducer() {
            public void setCallback(Callback callback) {
                calls.add(callback);
            }

            public void setSize(int width, int height) {
                calls.add(width + "x" + height);
            }

            public Surface getForcedNewSurface() {
                return produced;
            }
        };
        ResultEvent preview = new ResultEvent(new Size(320, 240), 0);
        // With a producer, onEvent sets a callback bound to the request, sizes the producer to the
        // request's 320x240, and hands over its forced new surface, which the done callback then
        // releases.
        new StoreOperation(new PreviewSession(), producer, new SurfaceProducerHolder(), 1).onEvent(preview);
        assertSame(preview, ((callbacks.RequestCallback) calls.get(0)).request);
        assertEquals("320x240", calls.get(1));
        assertSame(produced, preview.surface);
        preview.onSurfaceDone.accept(preview);
        assertFalse(produced.isValid());
    }

    @Test
    public void attachCompleterReadiesTheEncoderOrFails() throws Exception {
        EncoderConfig config = new EncoderConfig("video/avc", 640, 480, 1000000, 30);
        // One AVC encoder up to 1920x1080 that takes surface input and color format 21; no HEVC
        // encoder is registered.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080))
                .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface, 21}).build())
            .build());
        // Both executors run inline, so the future is complete by the time attachCompleter
        // returns.
        VideoEncoderController controller = new VideoEncoderController(new EncoderFactory(), Runnable::run, Runnable::run);
        ResultEvent request = new ResultEvent(new Size(640, 480), MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        Completer completer = new Completer();
        // attachCompleter returns a tag made of "ConfigureVideoEncoderFuture " and the
        // controller's string form.
        assertEquals("ConfigureVideoEncoderFuture " + controller, new StoreOperation(controller, request, config, 0).attachCompleter(completer));
        // On success the future yields the controller's encoder, whose surface input is handed to
        // the request together with the controller's surface executor, and the controller becomes
        // READY.
        assertSame(controller.encoder, completer.future.get());
        assertTrue(controller.encoder.input instanceof video.SurfaceInput);
        assertSame(((video.SurfaceInput) controller.encoder.input).getSurface(), request.surface);
        assertSame(controller.surfaceExecutor, request.executor);
        assertTrue(request.onSurfaceDone instanceof encoder.SessionCallback);
        assertEquals(EncoderState.READY, controller.state);

        Completer buffers = new Completer();
        // A request for color format 21 instead of surface input fails the future with an
        // AssertionError.
        new StoreOperation(controller, new ResultEvent(new Size(640, 480), 21), config, 0).attachCompleter(buffers);
        assertTrue(cause(buffers) instanceof AssertionError);
        Completer broken = new Completer();
        // An HEVC config, with only AVC registered, fails with EncoderConfigException.
        new StoreOperation(controller, request, new EncoderConfig("video/hevc", 640, 480, 1, 30), 0).attachCompleter(broken);
        assertTrue(cause(broken) instanceof EncoderConfigException);
    }

    @Test
    public void locationSettingsAnswerTheCallStartTheResolutionOrReportDisabled() {
        List<Object> calls = new ArrayList<>();
        ResultSubscriber subscriber = new ResultSubscriber() {
            public void success(Object result) {
                calls.add(result);
            }

            public void error(String code, String message, Object details) {
                calls.add(code + ": " + message);
            }
        };
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
            }
        };
        SettingsResult settings = new SettingsResult();
        // The handler receives subscriber, callback and settings, and only for a successful task.
        StoreOperation completion = new StoreOperation((handlers.ResultHandler) (s, c, r) -> calls.add(List.of(s, c, r)), subscriber, callback, 0);
        // Success goes to the handler; a failed task with an exception goes to subscriber.error,
        // recorded here as code and message joined by ": "; a failed task without one answers
        // success(false).
        completion.onComplete(new Task<>(true, settings, null));
        completion.onComplete(new Task<>(false, null, new IllegalStateException("off")));
        completion.onComplete(new Task<>(false, null, null));
        assertEquals(List.of(List.of(subscriber, callback, settings), "java.lang.IllegalStateException: off", false), calls);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent("settings"), PendingIntent.FLAG_IMMUTABLE);
        // 42 is the request code the resolution is started with; "pending" is the active callback,
        // which the status 8502 failure leaves in place.
        LocationRequestHolder request = new LocationRequestHolder(42, "pending");
        List<LocationFailureReason> failures = new ArrayList<>();
        StoreOperation failure = new StoreOperation(request, activity, (errors.LocationCallbackHolder) failures::add, 0);
        // A resolvable status 6 starts the resolution for result with request code 42 and reports
        // no failure.
        failure.onFailure(new ResolvableApiException(new Status(6, "resolve", resolution)));
        assertEquals(42, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertTrue(failures.isEmpty());
        // Status 8502 reports nothing and keeps the active callback.
        failure.onFailure(new ApiException(new Status(8502, "unavailable", null)));
        assertEquals("pending", request.activeCallback);
        // Status 4 carries a resolution but is not resolved: like plain status 8 it reports
        // locationServicesDisabled, so the status code, not the exception type, decides.
        failure.onFailure(new ResolvableApiException(new Status(4, "sign in", resolution)));
        failure.onFailure(new ApiException(new Status(8, "internal", null)));
        assertEquals(List.of(LocationFailureReason.locationServicesDisabled, LocationFailureReason.locationServicesDisabled), failures);
    }

    @Test
    public void thenForwardsAResultAnExceptionOrASecondCancel() {
        TaskCompletionSource<Object> result = new TaskCompletionSource<>();
        AtomicBoolean canceled = new AtomicBoolean();
        int[] cancels = {0};
        // Cancels are counted in an array because a lambda captures only effectively final locals;
        // the AtomicBoolean is shared with the second operation below.
        StoreOperation forward = new StoreOperation(result, canceled, (CancellationTokenSource) () -> cancels[0]++, 0);
        // A successful task's result completes the source, and then returns a successful task.
        assertTrue(((Task) forward.then(new Task<>(true, "fix", null))).isSuccessful());
        assertEquals("fix", result.getNow(null));

        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        // A failure with an exception completes the source exceptionally.
        new StoreOperation(failed, canceled, (CancellationTokenSource) () -> cancels[0]++, 0).then(new Task<>(false, null, new IllegalStateException()));
        assertTrue(failed.isCompletedExceptionally());
        // A failure without an exception cancels nothing the first time; the second such failure
        // calls the token source once.
        forward.then(new Task<>(false, null, null));
        assertEquals(0, cancels[0]);
        forward.then(new Task<>(false, null, null));
        assertEquals(1, cancels[0]);
    }

    /**
     * Gives a failed future's cause, unwrapped from ExecutionException, or null when the future
     * succeeded.
     */
    private static Throwable cause(Completer completer) throws InterruptedException {
        try {
            completer.future.get();
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }
}
