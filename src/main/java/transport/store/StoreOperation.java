/*
 * Bundles many small callbacks into one class: three untyped Object slots and an int kind are cast
 * to whatever each interface method expects. One instance can therefore act as an event-store
 * transaction body, a batch builder, a camera surface provider, a video encoder setup step, or a
 * location or task listener. The main store path starts in execute, which builds a kind-2 instance
 * and hands it to the store's inTransaction; apply then inserts the event, its context, its
 * payload chunks and its metadata. In apply, kind 3 reads events back from a cursor, and any other
 * kind aggregates dropped-event counts into a metrics snapshot. Only apply and onEvent branch on
 * kind; the other methods assume their slots already hold the right types.
 */
package transport.store;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.IntentSender;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.camera.Disposable;
import app.camera.ResultEvent;
import app.codec.TagLogger;
import app.codec2.TextureHolder;
import app.dispatch.EncoderState;
import app.events.EventPriorityLevel;
import app.events.PayloadEncoding;
import app.logging.AppLogger;
import app.objects.IntentHelper;
import app.source.EventPriority;

import batch.BatchConfig;
import batch.BatchItem;
import batch.BatchListener;

import callbacks.ReleaseAction;
import callbacks.RequestCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zf;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.collect.ImmutableList;

import config.ConfigListener;

import dispatch.DispatchInfo;

import encoder.SessionCallback;

import errors.LocationCallbackHolder;
import errors.LocationFailureReason;

import eventinfo.EventDetails;

import events.EventTransformer;

import factory.EncoderFactory;

import futures.CancelableListener;
import futures.Completer;

import grouping.EventGroupSpec;

import handlers.ResultHandler;

import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import mapping.PriorityMapping;

import metrics.ChannelHandler;
import metrics.EventsByBackend;
import metrics.GlobalMetrics;
import metrics.LogEventDropped;
import metrics.LogEventDroppedReason;
import metrics.LogSourceMetrics;
import metrics.MetricsHolder;
import metrics.MetricsSnapshot;

import options.ActivityOptionsHelper;

import persistence.EventStoreCallback;
import persistence.PersistedEvent;
import persistence.SQLiteEventStore;
import persistence.StoreLimits;

import preview.PreviewSession;

import requests.LocationRequestHolder;

import results.ResultSubscriber;

import runtime.EncodedPayload;
import runtime.EventRecord;
import runtime.TransportContext;

import session.VideoEncoderController;

import settings.SettingsResult;

import surface.SurfaceProducerHolder;
import surface.SurfaceReleaser;

import sync.EventStoreOperation;

import video.EncoderConfig;
import video.EncoderConfigException;
import video.EncoderInput;
import video.SurfaceInput;
import video.VideoEncoderSession;

/**
 * Every slot is final and set once by a constructor. Calling a method on an instance whose slots
 * were filled for a different role fails with ClassCastException at the first cast.
 */
public final class StoreOperation implements EventStoreOperation,BatchListener, EventStoreCallback,Continuation, CancelableListener,OnFailureListener, OnCompleteListener, Disposable, ConfigListener {
  /**
   * Untyped slots whose meaning depends on the method called; each method's casts at its top
   * define what it expects here.
   */
  public final Object primary;
  public final Object secondary;
  public final Object tertiary;
  /**
   * Selects the branch in apply (2 writes, 3 reads, anything else gathers metrics) and in onEvent
   * (9 uses a texture entry, anything else a surface producer); the other methods ignore it.
   */
  public final int kind;

  public StoreOperation(Object primary, Object secondary, Object tertiary, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }

  /**
   * Store-specific constructor that puts the event record in tertiary and the context in
   * secondary, the same slots apply's cases 2 and 3 cast them back from. execute relies on this
   * when it passes (store, record, context, 2).
   */
  public StoreOperation(SQLiteEventStore eventStore, Object eventRecord, TransportContext transportContext, int kind) {
    this.kind = kind;
    this.primary = eventStore;
    this.tertiary = eventRecord;
    this.secondary = transportContext;
  }

  @Override
  public final void accept(Object obj) {
    // Forwards dispatchInfo.value with the stored priority and details to whatever transformer is
    // passed in; kind is not consulted.
    DispatchInfo dispatchInfo = (DispatchInfo) this.primary;
    EventPriority eventPriority = (EventPriority) this.secondary;
    EventTransformer eventTransformer = (EventTransformer) obj;
    EventDetails eventDetails = (EventDetails) this.tertiary;
    eventTransformer.transform(dispatchInfo.value, eventPriority, eventDetails);
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 2:
        SQLiteEventStore eventStore = (SQLiteEventStore) this.primary;
        EventRecord eventRecord = (EventRecord) this.tertiary;
        EncodedPayload encodedPayload = eventRecord.payload;
        String transportName = eventRecord.transportName;
        TransportContext transportContext = (TransportContext) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Integer zero = 0;
        // The size check runs before any insert. page_count times page_size gives the database
        // size in bytes: 2,500 pages of 4,096 bytes is 10,240,000 bytes. If maxStorageSizeInBytes
        // is 10,000,000, one CACHE_FULL drop is recorded for this transport name and -1 is
        // returned instead of a row id.
        long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        if (pageCount * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() >= eventStore.limits.maxStorageSizeInBytes) {
          eventStore.recordLogEventDropped(1L, LogEventDroppedReason.CACHE_FULL, transportName);
          return -1L;
        }
        // Reuses a matching transport context row when one exists. Otherwise it inserts a new row
        // with next_request_ms 0 and adds extras as Base64 text (flag 0) only when extras is
        // non-null.
        Long existingContextId = SQLiteEventStore.getTransportContextId(database, transportContext);
        long contextId;
        if (existingContextId != null) {
          contextId = existingContextId.longValue();
        } else {
          ContentValues contextValues = new ContentValues();
          contextValues.put("backend_name", transportContext.backendName);
          contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
          contextValues.put("next_request_ms", zero);
          byte[] extras = transportContext.extras;
          if (extras != null) {
            contextValues.put("extras", Base64.encodeToString(extras, 0));
          }
          // The id returned by this insert becomes the context_id value of the event row below.
          contextId = database.insert("transport_contexts", null, contextValues);
        }
        StoreLimits storeLimits = eventStore.limits;
        int maxBlobSize = storeLimits.maxBlobSizePerRow;
        byte[] payloadBytes = encodedPayload.bytes;
        // A payload exactly maxBlobSizePerRow bytes long still counts as inline; only strictly
        // longer payloads are split.
        boolean inline = payloadBytes.length <= maxBlobSize;
        ContentValues eventValues = new ContentValues();
        eventValues.put("context_id", Long.valueOf(contextId));
        eventValues.put("transport_name", transportName);
        eventValues.put("timestamp_ms", Long.valueOf(eventRecord.eventMillis));
        eventValues.put("uptime_ms", Long.valueOf(eventRecord.uptimeMillis));
        eventValues.put("payload_encoding", encodedPayload.encoding.name);
        eventValues.put("code", eventRecord.code);
        eventValues.put("num_attempts", zero);
        eventValues.put("inline", Boolean.valueOf(inline));
        // A chunked event stores an empty array in this column, and its bytes go to event_payloads
        // instead.
        eventValues.put("payload", inline ? payloadBytes : new byte[0]);
        eventValues.put("product_id", eventRecord.productId);
        eventValues.put("pseudonymous_id", eventRecord.pseudonymousId);
        eventValues.put("experiment_ids_clear_blob", eventRecord.experimentIdsClear);
        eventValues.put("experiment_ids_encrypted_blob", eventRecord.experimentIdsEncrypted);
        long eventId = database.insert("events", null, eventValues);
        // Payloads too large for one row are stored in numbered chunks.
        if (!inline) {
            // Example: a 10,000-byte payload with maxBlobSize 4,096 gives ceil(2.44) = 3 chunks
            // covering [0,4096), [4096,8192) and [8192,10000). Their sequence_num runs 1 to 3, so
            // case 3 can rejoin them in order.
            int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxBlobSize);
            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxBlobSize, Math.min(sequence * maxBlobSize, payloadBytes.length));
                ContentValues payloadValues = new ContentValues();
                payloadValues.put("event_id", Long.valueOf(eventId));
                payloadValues.put("sequence_num", Integer.valueOf(sequence));
                payloadValues.put("bytes", chunk);
                database.insert("event_payloads", null, payloadValues);
            }
        }
        // Each metadata entry becomes its own event_metadata row keyed by the new event id; keys
        // and values are cast to String.
        for (Map.Entry entry : Collections.unmodifiableMap(eventRecord.metadata).entrySet()) {
            ContentValues metadataValues = new ContentValues();
            metadataValues.put("event_id", Long.valueOf(eventId));
            metadataValues.put("name", (String) entry.getKey());
            metadataValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metadataValues);
        }
        // Boxed event row id. execute casts it to Long and discards it.
        return Long.valueOf(eventId);
      // Fills the caller's list in tertiary with one PersistedEvent per cursor row, all tagged
      // with the same transport context. The method itself returns null, so results travel only
      // through that list.
      case 3:
        SQLiteEventStore readingStore = (SQLiteEventStore) this.primary;
        ArrayList persistedEvents = (ArrayList) this.tertiary;
        TransportContext readingContext = (TransportContext) this.secondary;
        Cursor cursor = (Cursor) obj;
        // Column layout the incoming cursor must supply: 0 id, 1 transport name, 2 and 3 two
        // longs, 4 encoding name, 5 inline payload, 6 an optional int, 7 inline flag, 8 an
        // optional int, 9 an optional string, 10 and 11 optional blobs.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            boolean isInline = cursor.getInt(7) != 0;
            zf eventBuilder = new zf();
            eventBuilder.metadata = new HashMap();
            String storedTransportName = cursor.getString(1);
            // A null transport name aborts the whole read with NullPointerException, and events
            // already added stay in the list.
            if (storedTransportName == null) {
                throw new NullPointerException("Null transportName");
            }
            eventBuilder.transportName = storedTransportName;
            eventBuilder.eventMillis = cursor.getLong(2);
            eventBuilder.uptimeMillis = cursor.getLong(3);
            if (isInline) {
                String inlineEncodingName = cursor.getString(4);
                // A null encoding column falls back to SQLiteEventStore.DEFAULT_ENCODING; the
                // chunked branch applies the same rule.
                PayloadEncoding inlineEncoding = (inlineEncodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new PayloadEncoding(inlineEncodingName));
                byte[] inlineBytes = cursor.getBlob(5);
                eventBuilder.payload = new EncodedPayload(inlineEncoding, inlineBytes);
            } else {
                String chunkedEncodingName = cursor.getString(4);
                PayloadEncoding chunkedEncoding = (chunkedEncodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new PayloadEncoding(chunkedEncodingName));
                // Chunks are fetched ordered by sequence_num, so concatenating them restores the
                // byte order written by case 2.
                Cursor query = readingStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)}, null, null, "sequence_num");
                try {
                    ArrayList chunks = new ArrayList();
                    // Two passes: the first collects chunks and sums their lengths, the second
                    // sizes the array once and copies each chunk at the running offset. For
                    // example, chunks of 4,096, 4,096 and 1,808 bytes give a 10,000-byte array
                    // with copies at offsets 0, 4,096 and 8,192.
                    int totalLength = 0;
                    while (query.moveToNext()) {
                        byte[] chunkBytes = query.getBlob(0);
                        chunks.add(chunkBytes);
                        totalLength += chunkBytes.length;
                    }
                    byte[] joined = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < chunks.size(); index++) {
                        byte[] part = (byte[]) chunks.get(index);
                        System.arraycopy(part, 0, joined, offset, part.length);
                        offset += part.length;
                    }
                    query.close();
                    eventBuilder.payload = new EncodedPayload(chunkedEncoding, joined);
                } catch (Throwable failure) {
                    // The chunk cursor is closed on both the normal and the failure path, and the
                    // failure is rethrown unchanged.
                    query.close();
                    throw failure;
                }
            }
            // Optional columns are tested with isNull first, so absent values stay unset instead
            // of being read as defaults.
            if (!cursor.isNull(6)) {
                eventBuilder.code = Integer.valueOf(cursor.getInt(6));
            }
            if (!cursor.isNull(8)) {
                eventBuilder.productId = Integer.valueOf(cursor.getInt(8));
            }
            if (!cursor.isNull(9)) {
                eventBuilder.pseudonymousId = cursor.getString(9);
            }
            if (!cursor.isNull(10)) {
                eventBuilder.experimentIdsClear = cursor.getBlob(10);
            }
            if (!cursor.isNull(11)) {
                eventBuilder.experimentIdsEncrypted = cursor.getBlob(11);
            }
            EventRecord readEvent = eventBuilder.build();
            persistedEvents.add(new PersistedEvent(id, readingContext, readEvent));
        }
        return null;
      default:
        // Builds a metrics snapshot: groups drop rows from the cursor by source name, reads the
        // last upload time, and measures current storage use.
        SQLiteEventStore metricsStore = (SQLiteEventStore) this.primary;
        HashMap droppedByName = (HashMap) this.secondary;
        ChannelHandler metricsBuilder = (ChannelHandler) this.tertiary;
        ArrayList sourceMetrics = metricsBuilder.eventsByBackend;
        Cursor droppedCursor = (Cursor) obj;
        metricsStore.getClass();
        while (droppedCursor.moveToNext()) {
            String sourceName = droppedCursor.getString(0);
            // The stored reason number is compared against each known LogEventDroppedReason number
            // in turn, and the first match wins.
            int reasonNumber = droppedCursor.getInt(1);
            LogEventDroppedReason reason = LogEventDroppedReason.REASON_UNKNOWN;
            if (reasonNumber != reason.getNumber()) {
                reason = LogEventDroppedReason.MESSAGE_TOO_OLD;
                if (reasonNumber != reason.getNumber()) {
                    reason = LogEventDroppedReason.CACHE_FULL;
                    if (reasonNumber != reason.getNumber()) {
                        reason = LogEventDroppedReason.PAYLOAD_TOO_BIG;
                        if (reasonNumber != reason.getNumber()) {
                            reason = LogEventDroppedReason.MAX_RETRIES_REACHED;
                            if (reasonNumber != reason.getNumber()) {
                                reason = LogEventDroppedReason.INVALID_PAYLOD;
                                if (reasonNumber != reason.getNumber()) {
                                    reason = LogEventDroppedReason.SERVER_ERROR;
                                    if (reasonNumber != reason.getNumber()) {
                                        TagLogger.logDebug("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonNumber));
                                        // Unmatched codes count as unknown.
                                        reason = LogEventDroppedReason.REASON_UNKNOWN;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            long droppedCount = droppedCursor.getLong(2);
            // droppedByName comes from the caller. Each source name gets one list, and every
            // (count, reason) row for that source is appended to it.
            if (!droppedByName.containsKey(sourceName)) {
                droppedByName.put(sourceName, new ArrayList());
            }
            ((List) droppedByName.get(sourceName)).add(new LogEventDropped(droppedCount, reason));
        }
        // Each source becomes one EventsByBackend holding a read-only view of its drop list,
        // appended to the builder's eventsByBackend list.
        Iterator entries = droppedByName.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry sourceEntry = (Map.Entry) entries.next();
            String sourceKey = (String) sourceEntry.getKey();
            List sourceEvents = Collections.unmodifiableList((List) sourceEntry.getValue());
            sourceMetrics.add(new EventsByBackend(sourceKey, sourceEvents));
        }
        long now = metricsStore.clock.getTime();
        SQLiteDatabase metricsDatabase = metricsStore.getDatabase();
        // The upload-time read runs in its own transaction, which finally always ends even if the
        // query throws. GlobalMetrics pairs that stored time with the current clock time.
        metricsDatabase.beginTransaction();
        GlobalMetrics globalMetrics;
        try {
            Cursor rawQuery = metricsDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
            try {
                // Expects global_log_event_state to hold at least one row; only the first row is
                // read.
                rawQuery.moveToNext();
                globalMetrics = new GlobalMetrics(rawQuery.getLong(0), now);
            } finally {
                rawQuery.close();
            }
            metricsDatabase.setTransactionSuccessful();
        } finally {
            metricsDatabase.endTransaction();
        }
        metricsBuilder.globalMetrics = globalMetrics;
        // Current size is page_count times page_size, reported against the default store limit.
        long pageCountNow = metricsStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        long pageSize = metricsStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        LogSourceMetrics logSourceMetrics = new LogSourceMetrics(pageCountNow * pageSize, StoreLimits.DEFAULT.maxStorageSizeInBytes);
        metricsBuilder.metricsHolder = new MetricsHolder(logSourceMetrics);
        // namespaceProvider supplies the app namespace. All four builder fields are then packed
        // into the returned snapshot, with the source list wrapped read-only.
        metricsBuilder.appNamespace = metricsStore.namespaceProvider.get();
        return new MetricsSnapshot((GlobalMetrics) metricsBuilder.globalMetrics, Collections.unmodifiableList(sourceMetrics), (MetricsHolder) metricsBuilder.metricsHolder, (String) metricsBuilder.appNamespace);
    }
  }

  /**
   * Runs a store request. It logs at debug level when the tag is loggable, persists the event in
   * one transaction through a kind-2 instance, then calls workScheduler.schedule for the context with
   * arguments 1 and false.
   */
  @Override
  public final Object execute() {
    TransportRuntime transportRuntime = (TransportRuntime) this.primary;
    TransportContext transportContext = (TransportContext) this.secondary;
    EventRecord eventRecord = (EventRecord) this.tertiary;
    SQLiteEventStore eventStore = (SQLiteEventStore) transportRuntime.eventStore;
    eventStore.getClass();
    EventPriorityLevel priority = transportContext.priority;
    String transportName = eventRecord.transportName;
    String backendName = transportContext.backendName;
    String tag = TagLogger.buildTag("SQLiteEventStore");
    if (Log.isLoggable(tag, 3)) {
        Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
    }
    ((Long) eventStore.inTransaction(new StoreOperation(eventStore, eventRecord, transportContext, 2))).getClass();
    transportRuntime.workScheduler.schedule(transportContext, 1, false);
    return null;
  }

  @Override
  public final void onEvent(ResultEvent request) {
    switch (this.kind) {
      // Serves a surface request from a Flutter SurfaceTextureEntry looked up by textureId. The
      // entry must already be in textureEntries, or checkNotNull fails.
      case 9:
        TextureHolder textureHolder = (TextureHolder) this.primary;
        String textureId = (String) this.secondary;
        Executor cameraExecutor = (Executor) this.tertiary;
        Intrinsics.checkNotNullParameter(request, "request");
        Size resolution = request.resolution;
        Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");
        Object cameraTexture = textureHolder.textureEntries.get(textureId);
        Intrinsics.checkNotNull(cameraTexture);
        SurfaceTexture surfaceTexture = ((TextureRegistry.SurfaceTextureEntry) cameraTexture).surfaceTexture();
        Intrinsics.checkNotNullExpressionValue(surfaceTexture, "surfaceTexture(...)");
        // The texture's buffer is set to the requested width and height before a Surface wraps it.
        surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = new Surface(surfaceTexture);
        // The new surface, cameraExecutor and a ReleaseAction holding the same surface are handed
        // to the request together.
        request.provideSurface(surface, cameraExecutor, new ReleaseAction(1, surface));
        return;
      default:
        // Uses a SurfaceProducer instead: registers a RequestCallback for the request, resizes the
        // producer to the requested resolution, and asks it for a forced new surface.
        PreviewSession previewSession = (PreviewSession) this.primary;
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.secondary;
        SurfaceProducerHolder producerHolder = (SurfaceProducerHolder) this.tertiary;
        previewSession.getClass();
        producer.setCallback(new RequestCallback(request, 1));
        producer.setSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface forcedNewSurface = producer.getForcedNewSurface();
        // Each call creates a new single-thread executor for the request. SurfaceReleaser receives
        // the session, the surface and the holder.
        request.provideSurface(forcedNewSurface, Executors.newSingleThreadExecutor(), new SurfaceReleaser(previewSession, forcedNewSurface, producerHolder));
        return;
    }
  }

  /**
   * Creates one BatchItem per index below eventGroupSpec.size, pairing each with itemFlags at the
   * same index, so itemFlags needs at least that many entries or the loop throws
   * ArrayIndexOutOfBoundsException. All items share the same config and both labels.
   */
  @Override
  public final ImmutableList buildItems(int groupIndex, EventGroupSpec eventGroupSpec, int[] itemFlags) {
    BatchConfig batchConfig = (BatchConfig) this.primary;
    String primaryLabel = (String) this.secondary;
    String secondaryLabel = (String) this.tertiary;
    ImmutableList.Builder builder = ImmutableList.builder();
    for (int index = 0; index < eventGroupSpec.size; index++) {
        builder.add(new BatchItem(groupIndex, eventGroupSpec, index, batchConfig, itemFlags[index], primaryLabel, secondaryLabel));
    }
    return builder.build();
  }

  /**
   * Configures the video encoder and settles the completer. An EncoderConfigException is logged
   * and set as the failure, and an input that is not a SurfaceInput fails with AssertionError.
   * Otherwise the surface is stored and provided to the request, the state becomes READY, and the
   * completer gets the encoder. The returned string labels the future on every path.
   */
  @Override
  public final Object attachCompleter(Completer completer) {
    VideoEncoderController controller = (VideoEncoderController) this.primary;
    ResultEvent request = (ResultEvent) this.secondary;
    EncoderConfig encoderConfig = (EncoderConfig) this.tertiary;
    EncoderInput encoderInput;
    try {
        EncoderFactory encoderFactory = controller.encoderFactory;
        Executor executor = controller.executor;
        int format = request.format;
        encoderFactory.getClass();
        VideoEncoderSession encoder = new VideoEncoderSession(executor, encoderConfig, format);
        encoderInput = encoder.input;
        // The encoder is stored on the controller before the input type is checked, so it remains
        // set even on the AssertionError path.
        controller.encoder = encoder;
    } catch (EncoderConfigException exception) {
        AppLogger.error("VideoEncoderSession", "Unable to initialize video encoder.", exception);
        completer.setException(exception);
        return "ConfigureVideoEncoderFuture " + controller;
    }
    if (!(encoderInput instanceof SurfaceInput)) {
        completer.setException(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
    } else {
        Surface surface = ((SurfaceInput) encoderInput).getSurface();
        controller.activeSurface = surface;
        AppLogger.debug("VideoEncoderSession", "provide surface: " + surface);
        request.provideSurface(surface, controller.surfaceExecutor, new SessionCallback(2, controller));
        // The state changes only after provideSurface has been called.
        controller.state = EncoderState.READY;
        completer.set(controller.encoder);
    }
    return "ConfigureVideoEncoderFuture " + controller;
  }

  @Override
  public final void onComplete(Task task) {
    ResultHandler handler = (ResultHandler) this.primary;
    ResultSubscriber subscriber = (ResultSubscriber) this.secondary;
    LocationCallback locationCallback = (LocationCallback) this.tertiary;
    Intrinsics.checkNotNullParameter(task, "task");
    if (task.isSuccessful()) {
        Object result = task.getResult();
        Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
        handler.handle(subscriber, locationCallback, (SettingsResult) result);
        return;
    }
    if (task.getException() != null) {
        Exception exception = task.getException();
        Intrinsics.checkNotNull(exception);
        String name = exception.getClass().getName();
        Throwable cause = task.getException();
        Intrinsics.checkNotNull(cause);
        subscriber.error(name, cause.getLocalizedMessage(), null);
        return;
    }
    subscriber.success(false);
  }

  @Override
  public final void onFailure(Exception e) {
    boolean isResolvable = e instanceof ResolvableApiException;
    LocationCallbackHolder delegate = (LocationCallbackHolder) this.tertiary;
    LocationRequestHolder locationRequestHolder = (LocationRequestHolder) this.primary;
    if (isResolvable) {
        Activity activity = (Activity) this.secondary;
        if (activity == null) {
            delegate.onError(LocationFailureReason.locationServicesDisabled);
            return;
        }
        Status status = ((ResolvableApiException) e).getStatus();
        int statusCode = status.getStatusCode();
        PendingIntent pendingIntent = status.getResolution();
        // Only status 6 can be resolved by showing the settings dialog.
        if (statusCode != 6) {
            delegate.onError(LocationFailureReason.locationServicesDisabled);
            return;
        }
        try {
            int requestCode = locationRequestHolder.requestCode;
            // With a null PendingIntent the method returns without starting anything or reporting
            // an error.
            if (pendingIntent != null) {
                Bundle bundle = null;
                // On API 34 and later, options configured by ActivityOptionsHelper are passed as a
                // bundle; older versions pass null.
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityOptions basicOptions = ActivityOptionsHelper.configure(ActivityOptions.makeBasic());
                    bundle = basicOptions.toBundle();
                }
                IntentHelper.requireNonNull(pendingIntent);
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, null, 0, 0, 0, bundle);
                return;
            }
            return;
        } catch (IntentSender.SendIntentException exception) {
            delegate.onError(LocationFailureReason.locationServicesDisabled);
            return;
        }
    }
    // Non-resolvable failures: status 8502 resumes updates with the holder's pending callback, and
    // any other status reports locationServicesDisabled.
    if (((ApiException) e).getStatus().getStatusCode() != 8502) {
        delegate.onError(LocationFailureReason.locationServicesDisabled);
        return;
    }
    locationRequestHolder.resumeUpdates(locationRequestHolder.pendingCallback);
  }

  @Override
  public final Object then(Task task) {
    TaskCompletionSource resultCallback = (TaskCompletionSource) this.primary;
    AtomicBoolean atomicBoolean = (AtomicBoolean) this.secondary;
    CancellationTokenSource cancelListener = (CancellationTokenSource) this.tertiary;
    if (task.isSuccessful()) {
        resultCallback.setResult(task.getResult());
        return Tasks.forResult(null);
    }
    if (task.getException() != null) {
        resultCallback.setException(task.getException());
        return Tasks.forResult(null);
    }
    if (atomicBoolean.getAndSet(true)) {
        cancelListener.cancel();
    }
    return Tasks.forResult(null);
  }
}
