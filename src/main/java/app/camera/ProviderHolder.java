/*
 * Packs many unrelated roles into one final class: the numeric kind chosen by the constructor
 * decides how the three shared slots target, index and state are read, and most methods cast those
 * slots to the types their kind expects, so calling a method on a holder built for another kind
 * fails with a ClassCastException. Kinds 9 and 10 (and the default muxer branch) wrap a muxer in a
 * lifecycle kept in state: setCaptureFps, setOrientation and addTrack need CONFIGURED, then start,
 * writeSample while STARTED, stop, and finally release. Kinds 0 and 1, and the fallback, act as
 * providers whose get() builds a camera-graph object picked by index. Other kinds serve as
 * key/value array builders, a sorted SparseArray lookup, a transport-stream seek search over a
 * shared byte buffer, a HandlerThread runner, an image tint helper and a request builder that
 * tracks CSeq numbers.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.core.util.Consumer;

import app.camera.presence.AndroidMSessionFactory;
import app.camera.presence.Camera2CameraController;
import app.camera.presence.Camera2DeviceManager;
import app.camera.presence.CameraDeviceCloser;
import app.camera.presence.CameraErrorListener;
import app.camera.presence.CameraPipeLifetime;
import app.camera.presence.CaptureSessionFactory;
import app.camera.presence.RequestProcessor;
import app.camera.presence.ShutdownListener;
import app.codec.Callback;
import app.codec.Helpers;
import app.codec.JsonEncoderBuilder;
import app.codec.JsonEncodingContext;
import app.codec.LogEvent;
import app.codec.LogEventEncoders;
import app.codec.LogEventExtension;
import app.codec.ProtobufEncoderBuilder;
import app.codec.ProtobufEncodingContext;
import app.codec.ProvidesCheck;
import app.codec.RequestBuilderHolder;
import app.codec.UnregisteredTypeEncoder;
import app.collections.ArrayCapacity;
import app.collections.CollectionChecks;
import app.collections.DuplicateMapKey;
import app.collections.FlatImmutableMap;
import app.collections.ListBuilder;
import app.coroutine.SessionMutex;
import app.dispatch.VideoSpecBuilder;
import app.location.client.LastLocationCall;
import app.providers.MemoizedProvider;
import app.providers.Provider;
import app.ui.DrawableLoader;
import app.ui.DrawableTinter;
import app.ui.DrawableUtils;
import app.ui.ImageViewStyleable;
import app.ui.StyledAttributes;
import app.ui.ViewHelpers;
import app.usecase.UseCasePartsFactory;

import camera.DeviceOrientationListener;
import camera.graph.CameraGraph;
import camera.graph.CameraGraphConfig;
import camera.graph.CameraGraphId;
import camera.graph.CameraGraphModule;
import camera.graph.CaptureSequenceFactory;
import camera.graph.FrameCaptureQueue;
import camera.graph.FrameDistributor;
import camera.graph.FrameGraph;
import camera.graph.GraphParameters;
import camera.graph.GraphProcessor;
import camera.graph.Listener3A;
import camera.graph.ParameterStore;
import camera.graph.RequestListener;
import camera.graph.SessionLock;
import camera.graph.StreamGraph;
import camera.graph.StreamGraphImpl;
import camera.graph.StreamIdGenerator;
import camera.graph.SurfaceTracker;
import camera.pipe.AndroidNSessionFactory;
import camera.pipe.AndroidPSessionFactory;
import camera.pipe.Camera2Backend;
import camera.pipe.CameraBackends;
import camera.pipe.CameraControllerFactory;
import camera.pipe.CameraMetadata;
import camera.pipe.CameraMetadataProvider;
import camera.pipe.CameraPipe;
import camera.pipe.CameraStatusMonitor;
import camera.pipe.CameraSurfaceManager;
import camera.pipe.ExtensionSessionFactory;
import camera.pipe.MetadataUnavailableException;
import camera.pipe.PipeLog;
import camera.pipe.PipeThreads;
import camera.pipe.SystemClockOffsets;
import camera.pipe.TimeSource;

import camerax.CameraCoordinator;
import camerax.CameraInfoInternal;
import camerax.CameraThreadConfig;
import camerax.CameraXConfig;
import camerax.SessionProcessorManager;
import camerax.adapter.CameraAdapter;
import camerax.adapter.CameraComponent;
import camerax.adapter.CameraConfig;
import camerax.adapter.CameraControlAdapter;
import camerax.adapter.CameraControlStateAdapter;
import camerax.adapter.CameraDevices;
import camerax.adapter.CameraInfoAdapter;
import camerax.adapter.CameraModule;
import camerax.adapter.CameraProperties;
import camerax.adapter.CameraRequestListener;
import camerax.adapter.CameraStateAdapter;
import camerax.adapter.CaptureCallbackMap;
import camerax.adapter.DefaultUseCaseCameraState;
import camerax.adapter.DisplayInfoManager;
import camerax.adapter.EncoderProfilesProvider;
import camerax.adapter.UseCaseCameraState;
import camerax.adapter.UseCaseGraphFactory;
import camerax.adapter.UseCaseManager;
import camerax.adapter.UseCaseThreads;
import camerax.compat.CameraOutputSizes;
import camerax.compat.CaptureRequestCompat;
import camerax.compat.CaptureTemplateCompat;
import camerax.compat.ControlQuirkMode;
import camerax.compat.MeteringRegionCorrection;
import camerax.compat.StreamConfigurationMapCompat;
import camerax.compat.ZoomCompat;
import camerax.control.CameraControlState;
import camerax.control.CameraRequestControl;
import camerax.control.EvCompControl;
import camerax.control.ExposureControl;
import camerax.control.FlashControl;
import camerax.control.FocusControl;
import camerax.control.FocusMeteringControl;
import camerax.control.TorchControl;
import camerax.control.ZoomControl;
import camerax.control.ZoomRatioControl;
import camerax.quirk.CameraQuirkEntry;
import camerax.quirk.CameraQuirks;
import camerax.quirk.DeviceQuirks;
import camerax.quirk.Quirks;

import collections.EntryValue;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.UnmodifiableIterator;

import db.DatabaseTask;
import db.DatabaseWorker;

import encoding.EncodingException;
import encoding.ObjectEncoder;

import extractor.ExtractorInput;
import extractor.ParsableBytes;
import extractor.TimestampAdjuster;
import extractor.TimestampSearchResult;
import extractor.TimestampSeeker;
import extractor.TsPcrReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import media.MediaConstants;
import media.ParserException;
import media.TrackFormat;
import media.muxer.AddTrackOperation;
import media.muxer.FrameworkMuxer;
import media.muxer.MediaMuxerState;
import media.muxer.MuxerException;
import media.muxer.MuxerWrapperState;
import media.muxer.OrientationData;
import media.muxer.WriteSampleOperation;
import media.rtsp.RtspHeaders;
import media.rtsp.RtspHeadersBuilder;
import media.rtsp.RtspMessageUtil;
import media.rtsp.RtspRequest;
import media.rtsp.RtspSession;
import media.rtsp.RtspSessionError;

import video.VideoQualitySelector;
import video.VideoSpec;


/**
 * Holder whose behaviour depends on {@code kind}; each constructor sets the kind it serves.
 */
public final class ProviderHolder implements Provider, Callback, TimestampSeeker, DatabaseWorker
{
    /**
     * Fixed at construction and never changed; every switch in the class branches on it, so the
     * slot types must match what that kind's constructor stored.
     */
    public final int kind;
    /**
     * Main object of the current role: a MediaMuxer or MuxerOrTint, an ImageView, an Activity, a pair
     * array, a SparseArray, a HandlerThread, a request, or a provider graph.
     */
    public Object target;
    /**
     * Multi-purpose integer: capture fps for muxers, pair count for array builders, lookup cursor,
     * view id, request sequence counter, orientation degrees, provider selector or thread
     * priority.
     */
    public int index;
    /**
     * Secondary object: the muxer lifecycle enum, a Handler, a parse buffer, a tint, a spec, a
     * session or a provider module, depending on kind.
     */
    public Object state;

    /**
     * Sets only kind; target, index and state keep their defaults (null and 0), and marker only
     * makes this overload distinct.
     */
    public ProviderHolder(char marker, int kind) {
        this.kind = kind;
    }

    /**
     * Wraps any Exception thrown by operation.invoke() in MuxerException with the original as its cause, so
     * kind 9 callers see one checked failure type.
     */
    public static Object runMuxerOperation(Function0<Object> operation) throws MuxerException {
        try {
            return operation.invoke();
        } catch (Exception e) {
            throw new MuxerException("MediaMuxer operation failed", e);
        }
    }

    /**
     * Used with the kind 3 constructor, which stores the RequestBuilderHolder session in target and
     * a SettingsModule in state. Format 0 yields text encoded as UTF-8 bytes; any other value
     * yields the binary encoding.
     */
    public byte[] getLoggingBytes(int format) {
        RequestBuilderHolder session = (RequestBuilderHolder) target;
        ((SettingsModule)state).androidNFactoryOrJson = 1 == (format ^ 1);
        ((SettingsModule)state).androidMFactoryOrFlag = false;
        // Installs a fresh LogEventExtension around the updated state on the session before encoding starts, so
        // the encoders below see the flags just set.
        session.value = new LogEventExtension((SettingsModule)state);

        try {
            // Runs before the static LogEventEncoders.instance is read, as the kind 3 constructor also does.
            LogEventEncoders.ensureInstance();

            LogEventEncoders ref = LogEventEncoders.instance;
            if (format == 0) {
                LogEvent logRef = new LogEvent(session);
                JsonEncoderBuilder compressionOptions = new JsonEncoderBuilder();
                // ref fills the options first; ignoreNullValues is then forced to true afterwards,
                // so the text writer always gets that flag set regardless of what ref chose.
                ref.registerWith(compressionOptions);
                compressionOptions.ignoreNullValues = true;
                StringWriter writer = new StringWriter();

                try {
                    // The writer takes its settings from the four fields of the options filled
                    // above.
                    JsonEncodingContext logWriter = new JsonEncodingContext(
                        writer, compressionOptions.objectEncoders,
                        compressionOptions.valueEncoders, compressionOptions.fallbackEncoder, compressionOptions.ignoreNullValues);
                    logWriter.writeObject(logRef);
                    logWriter.flush();
                    // Flushing the underlying writer matters because the bytes are read back from
                    // the StringWriter straight after.
                    logWriter.jsonWriter.flush();
                }
                catch (IOException ignored) {
                }

                // Any IOException above is swallowed, so the text written so far is returned. The
                // checked UnsupportedEncodingException from getBytes is handled by the outer
                // catch.
                return writer.toString().getBytes("utf-8");
            }
            else {
                LogEvent logRef = new LogEvent(session);
                ProtobufEncoderBuilder builders = new ProtobufEncoderBuilder(0);
                ref.registerWith(builders);

                // Both maps are copied through the HashMap copy constructor, so the encoder does
                // not share the builder's maps.
                HashMap objectEncoders = new HashMap<>(builders.objectEncoders);
                HashMap valueEncoders = new HashMap<>(builders.valueEncoders);
                UnregisteredTypeEncoder fallbackObjectEncoder = builders.fallbackEncoder;

                ByteArrayOutputStream output = new ByteArrayOutputStream();

                try {
                    ProtobufEncodingContext encoder = new ProtobufEncodingContext(output, objectEncoders, valueEncoders, fallbackObjectEncoder);

                    // The encoder is looked up by the exact class LogEvent; when none is registered,
                    // EncodingException is thrown instead of writing anything.
                    ObjectEncoder dataEncoder = (ObjectEncoder) objectEncoders.get(LogEvent.class);
                    if (dataEncoder != null) {
                        dataEncoder.encode(logRef, encoder);
                    }
                    else {
                        throw new EncodingException("No encoder for " + LogEvent.class);
                    }
                }
                catch (IOException ignored) {
                }

                // Returns whatever reached the stream, which is empty if an IOException struck
                // before any write.
                return output.toByteArray();
            }
        }
        catch (UnsupportedEncodingException e) {
            // Converts the checked encoding failure into an unchecked one, so callers declare
            // nothing.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public void quit() {
        // Undoes start() for the HandlerThread kind. Clearing both slots makes a second call a
        // no-op and lets start() run again.
        HandlerThread thread = (HandlerThread)target;
        if (thread != null) {
            thread.quit();
            target = null;
            state = null;
        }
    }

    @Override
    public void post(DatabaseTask runnable) {
        ((Handler)state).post(runnable.runnable);
    }

    /**
     * Both branches require CONFIGURED. A positive fps stored by setCaptureFps is written into
     * video formats only, so setCaptureFps must come first to have any effect; an index of 0
     * leaves the format untouched.
     */
    public int addTrack(MediaFormat mediaFormat) throws MuxerException {
        switch (kind) {
        case 9: {
            if ((MuxerWrapperState)state != MuxerWrapperState.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            MediaFormat format = mediaFormat;
            String mime = format.getString(MediaFormat.KEY_MIME);
            // The format is changed only when the MIME type is present and StringsKt.startsWith matches it
            // against "video/"; audio tracks pass through unchanged.
            if (mime != null ? StringsKt.startsWith(mime, "video/", false) : false) {
                int captureFps = index;
                if (captureFps > 0) {
                    format.setInteger(MediaFormat.KEY_CAPTURE_RATE, captureFps);
                }
            }
            // Kind 9 hands the actual add to AddTrackOperation through runMuxerOperation and returns the
            // track number it yields.
            return ((Number)runMuxerOperation(new AddTrackOperation(5, this, format))).intValue();
        }
        default: {
            if ((MediaMuxerState)state != MediaMuxerState.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }

            MediaFormat format = mediaFormat;
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null ? StringsKt.startsWith(mime, "video/", false) : false) {
                int fps = index;
                if (fps > 0) {
                    // The default branch marks the format for time-lapse and records the fps under
                    // its own keys, instead of the capture-rate key used by kind 9.
                    format.setInteger("time-lapse-enable", 1);
                    format.setInteger("time-lapse-fps", fps);
                }
            }

            try {
                MediaMuxer muxer = (MediaMuxer)target;
                Intrinsics.checkNotNull(muxer);
                // Returns the track index chosen by MediaMuxer; it is the trackIndex later passed
                // to writeSample.
                return muxer.addTrack(format);
            }
            catch (Exception exception) {
                throw new MuxerException("MediaMuxer operation failed", exception);
            }
        }
        }
    }

    @Override
    public TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetPositionUs) {
        long startPos = input.getPosition();
        int bytesToSearch = (int) Math.min(112800, input.getLength() - startPos);

        ParsableBytes buffer = (ParsableBytes) state;
        // The shared ParsableBytes buffer from state is reset to the read size, so earlier contents are
        // overwritten on each call.
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch);

        int searchEndIndex = buffer.limit;
        long lastPacketEnd = -1L;
        long lastScrHitPos = -1L;
        // -9223372036854775807L is used throughout as the "no timestamp yet" sentinel, both for
        // TsPcrReader.readPcrFromPacket results and for lastScrHitTime.
        long lastScrHitTime = -9223372036854775807L;

        while (buffer.bytesLeft() >= 188) {
            final byte[] data = buffer.data;
            int startOfPacket = buffer.position;

            // Resynchronises by skipping bytes until the sync byte, so junk between packets is
            // tolerated.
            while (startOfPacket < searchEndIndex && data[startOfPacket] != 0x47) {
                startOfPacket++;
            }

            int endOfPacket = startOfPacket + 188;
            // A partial packet at the end of the window stops the scan instead of being read past
            // the data.
            if (endOfPacket > searchEndIndex) {
                break;
            }

            // Passes index from the kind 11 constructor to TsPcrReader.readPcrFromPacket along with
            // the packet start, and gets back a raw timestamp or the sentinel.
            long endOfPacketPts = TsPcrReader.readPcrFromPacket(buffer, startOfPacket, index);
            if (endOfPacketPts != -9223372036854775807L) {
                // The raw timestamp is adjusted through the TimestampAdjuster held in target before it is
                // compared with the target position.
                long presentationUs = ((TimestampAdjuster)target).adjustTsTimestamp(endOfPacketPts);
                if (presentationUs > targetPositionUs) {
                    // If the very first timestamped packet is already past the target, the
                    // returned -1 result carries that time and the window start, meaning the
                    // target lies earlier.
                    if (lastScrHitTime == -9223372036854775807L) {
                        return new TimestampSearchResult(-1, presentationUs, startPos);
                    }
                    // Otherwise the target fell between the previous hit and this one, so the
                    // result points at the previous hit's packet.
                    return new TimestampSearchResult(0, -9223372036854775807L, startPos + lastScrHitPos);
                } else if (presentationUs + 100000L > targetPositionUs) {
                    return new TimestampSearchResult(0, -9223372036854775807L, startPos + startOfPacket);
                }
                lastScrHitTime = presentationUs;
                lastScrHitPos = startOfPacket;
            }

            buffer.setPosition(endOfPacket);
            // lastPacketEnd keeps the byte offset just past the last scanned packet, not a
            // timestamp.
            lastPacketEnd = endOfPacket;
        }

        if (lastScrHitTime != -9223372036854775807L) {
            // Every hit was before the target, so the -2 result carries the latest time seen and
            // the offset where scanning stopped, from which the next call can continue.
            return new TimestampSearchResult(-2, lastScrHitTime, startPos + lastPacketEnd);
        }
        // No timestamp was found anywhere in the window.
        return TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    public void refreshTint() {
        // Kind 7 holder: reapplies the tint kept in state to the view's current drawable, using
        // the view's drawable state so state-dependent colours resolve correctly.
        ImageView view = (ImageView)target;
        Drawable drawable = view.getDrawable();

        if (drawable != null) {
            // DrawableUtils.prepareForTint runs on every non-null drawable, even when no tint is
            // stored.
            DrawableUtils.prepareForTint(drawable);
        }

        if (drawable != null) {
            MuxerOrTint tint = (MuxerOrTint)state;
            if (tint != null) {
                DrawableTinter.tintDrawable(drawable, tint, view.getDrawableState());
            }
        }
    }

    /**
     * index is the number of stored pairs and target their backing array; FlatImmutableMap.create
     * receives this holder as well. A DuplicateMapKey recorded in state is thrown instead of
     * returning a map.
     */
    public FlatImmutableMap build(boolean cloneImmutableData) {
        if (cloneImmutableData) {
            // The first check rejects a conflict recorded before the build. The second, after
            // FlatImmutableMap.create, catches one recorded while FlatImmutableMap.create ran with
            // this holder.
            DuplicateMapKey conflict = (DuplicateMapKey)state;
            if (conflict != null)
                throw conflict.exception();
        }

        FlatImmutableMap map = FlatImmutableMap.create(index, (Object[])target, this);

        if (cloneImmutableData) {
            DuplicateMapKey conflict = (DuplicateMapKey)state;
            if (conflict != null)
                throw conflict.exception();
        }

        return map;
    }

    @Override
    public Object get() {
        switch (kind) {
        case 0: {
            CameraPipeComponent pipe = (CameraPipeComponent)target;
            SettingsModule module = (SettingsModule)state;
            ComponentSetup setup = (ComponentSetup)module.setup;
            switch (index) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) ((Provider) module.scope).get();
                PipeThreads threads = (PipeThreads) pipe.threads.get();
                CameraStatusMonitor statusMonitor = (CameraStatusMonitor) pipe.statusMonitor.get();
                CameraGraphConfig graphConfig = (CameraGraphConfig) setup.graphConfigOrThreadConfig;
                ProvidesCheck.checkNotNull(graphConfig);
                GraphProcessor graphProcessor = (GraphProcessor) setup.processorOrCameraPipe;
                SurfaceTracker surfaceTracker = (SurfaceTracker) setup.surfaceTrackerOrCameraDevices;
                Camera2DeviceManager deviceManager = (Camera2DeviceManager) ((Provider) module.deviceManager).get();
                CaptureSessionFactory sessionFactory = (CaptureSessionFactory) ((Provider) module.sessionFactory).get();
                CameraPipeComponent modulePipe = (CameraPipeComponent) module.pipe;
                PipeThreads moduleThreads = (PipeThreads) modulePipe.threads.get();
                StreamGraphImpl streamGraph = (StreamGraphImpl) setup.streamGraphOrSessionSettings;
                CameraErrorListener moduleErrorListener = (CameraErrorListener) modulePipe.errorListener.get();
                CameraStatusMonitor moduleStatusMonitor = (CameraStatusMonitor) modulePipe.statusMonitor.get();
                // The sequence factory is built from the threads, error listener and status monitor
                // of the module's pipe component.
                CaptureSequenceFactory sequenceFactory = new CaptureSequenceFactory(
                    moduleThreads, graphConfig, streamGraph, moduleErrorListener, moduleStatusMonitor);
                CameraDeviceCloser deviceCloser = (CameraDeviceCloser) pipe.deviceCloser.get();
                CameraSurfaceManager cameraSurfaceManager = (CameraSurfaceManager) pipe.surfaceManager.get();
                CameraErrorListener errorListener = (CameraErrorListener) pipe.errorListener.get();
                TimeSource timeSource = (TimeSource) pipe.timeSource.get();
                CameraGraphId graphId = (CameraGraphId) setup.graphIdOrContext;
                Camera2Backend cameraBackend = (Camera2Backend) setup.backendOrCameraXConfig;
                ShutdownListener shutdownListener = (ShutdownListener) pipe.shutdownListener.get();
                return new Camera2CameraController(
                    scope,
                    threads,
                    statusMonitor,
                    graphConfig,
                    graphProcessor,
                    surfaceTracker,
                    deviceManager,
                    sessionFactory,
                    sequenceFactory,
                    deviceCloser,
                    cameraSurfaceManager,
                    errorListener,
                    timeSource,
                    graphId,
                    cameraBackend,
                    streamGraph,
                    shutdownListener);
            }
            case 1: {
                PipeThreads threads = (PipeThreads) pipe.threads.get();
                Job cameraPipeJob = (Job) pipe.cameraPipeJob.get();
                Intrinsics.checkNotNullParameter(threads, "threads");
                Intrinsics.checkNotNullParameter(cameraPipeJob, "cameraPipeJob");
                // Builds a scope from the camera pipe job, the threads' coroutineContext, and a
                // coroutine name, so work started here is tied to that job.
                return CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(cameraPipeJob).plus(
                        threads.coroutineContext.plus(new CoroutineName("CXCP-Camera2Controller"))));
            }
            case 2: {
                Provider cameraManager = pipe.cameraManager;
                PipeThreads threads = (PipeThreads) pipe.threads.get();
                CameraGraphConfig graphConfig = (CameraGraphConfig) setup.graphConfigOrThreadConfig;
                ProvidesCheck.checkNotNull(graphConfig);
                Job cameraPipeJob = (Job) pipe.cameraPipeJob.get();
                Intrinsics.checkNotNullParameter(cameraManager, "cameraManager");
                Intrinsics.checkNotNullParameter(threads, "threads");
                Intrinsics.checkNotNullParameter(cameraPipeJob, "cameraPipeJob");
                String cameraId = graphConfig.cameraId;
                return new Camera2DeviceManager(cameraManager, threads, cameraId, cameraPipeJob);
            }
            case 3: {
                ProviderHolder androidMProvider = (ProviderHolder) module.androidMFactoryOrFlag;
                ProviderHolder androidMHighSpeedProvider = (ProviderHolder) module.androidMHighSpeedFactory;
                ProviderHolder androidNProvider = (ProviderHolder) module.androidNFactoryOrJson;
                ProviderHolder androidPProvider = (ProviderHolder) module.androidPFactory;
                ProviderHolder androidExtensionProvider = (ProviderHolder) module.extensionFactory;
                CameraGraphConfig cameraConfig = (CameraGraphConfig) setup.graphConfigOrThreadConfig;
                ProvidesCheck.checkNotNull(cameraConfig);
                Intrinsics.checkNotNullParameter(androidMProvider, "androidMProvider");
                Intrinsics.checkNotNullParameter(androidMHighSpeedProvider, "androidMHighSpeedProvider");
                Intrinsics.checkNotNullParameter(androidNProvider, "androidNProvider");
                Intrinsics.checkNotNullParameter(androidPProvider, "androidPProvider");
                Intrinsics.checkNotNullParameter(androidExtensionProvider, "androidExtensionProvider");
                int sessionMode = cameraConfig.sessionMode;
                // Mode 2 needs API 31 or higher and throws below it. Otherwise API 28+ always uses
                // the P provider, even for mode 1. Below P, mode 1 picks the high-speed provider
                // and any other mode the N provider, or the M provider below N. Example: API 26
                // and mode 1 give high-speed; API 30 and mode 1 give P; API 23 and mode 0 give M.
                if (sessionMode == 2) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        throw new IllegalStateException("Cannot use Extension sessions below Android S");
                    }
                    return (CaptureSessionFactory) androidExtensionProvider.get();
                }
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (CaptureSessionFactory) androidPProvider.get()
                        : sessionMode == 1
                        ? (CaptureSessionFactory) androidMHighSpeedProvider.get()
                        : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? (CaptureSessionFactory) androidNProvider.get()
                        : (CaptureSessionFactory) androidMProvider.get();
            }
            case 4: {
                PipeThreads threads = (PipeThreads) pipe.threads.get();
                StreamGraphImpl streamGraph = (StreamGraphImpl) setup.streamGraphOrSessionSettings;
                CameraGraphConfig graphConfig = (CameraGraphConfig) setup.graphConfigOrThreadConfig;
                ProvidesCheck.checkNotNull(graphConfig);
                return new AndroidMSessionFactory(threads, streamGraph, graphConfig, 0);
            }
            case 5: {
                StreamGraphImpl streamGraph = (StreamGraphImpl) setup.streamGraphOrSessionSettings;
                PipeThreads threads = (PipeThreads) pipe.threads.get();
                return new AndroidNSessionFactory(streamGraph, threads);
            }
            case 6: {
                PipeThreads threads = (PipeThreads) pipe.threads.get();
                StreamGraphImpl streamGraph = (StreamGraphImpl) setup.streamGraphOrSessionSettings;
                CameraGraphConfig graphConfig = (CameraGraphConfig) setup.graphConfigOrThreadConfig;
                ProvidesCheck.checkNotNull(graphConfig);
                return new AndroidMSessionFactory(threads, streamGraph, graphConfig, 1);
            }
            case 7: {
                PipeThreads threads = (PipeThreads) pipe.threads.get();
                CameraGraphConfig graphConfig = (CameraGraphConfig) setup.graphConfigOrThreadConfig;
                ProvidesCheck.checkNotNull(graphConfig);
                StreamGraphImpl streamGraph = (StreamGraphImpl) setup.streamGraphOrSessionSettings;
                return new AndroidPSessionFactory(threads, graphConfig, streamGraph);
            }
            case 8: {
                PipeThreads threads = (PipeThreads) pipe.threads.get();
                CameraGraphConfig graphConfig = (CameraGraphConfig) setup.graphConfigOrThreadConfig;
                ProvidesCheck.checkNotNull(graphConfig);
                StreamGraphImpl streamGraph = (StreamGraphImpl) setup.streamGraphOrSessionSettings;
                RequestProcessor requestProcessor = (RequestProcessor) pipe.requestProcessor.get();
                CameraStatusMonitor statusMonitor = (CameraStatusMonitor) pipe.statusMonitor.get();
                return new ExtensionSessionFactory(threads, graphConfig, streamGraph, requestProcessor, statusMonitor);
            }
            }
            throw new AssertionError(index);
        }
        case 1:
            switch (index) {
            case 0: {
                CameraGraphConfig graphConfig = (CameraGraphConfig) ((CameraGraphComponent)state).module.config;
                ProvidesCheck.checkNotNull(graphConfig);
                return new CameraGraph(
                    graphConfig,
                    (CameraMetadata) ((CameraGraphComponent)state).metadata.get(),
                    (GraphProcessor) ((CameraGraphComponent)state).processor.get(),
                    (GraphProcessor) ((CameraGraphComponent)state).processor.get(),
                    (StreamGraphImpl) ((CameraGraphComponent)state).streamGraph.get(),
                    (SurfaceTracker) ((CameraGraphComponent)state).surfaceTracker.get(),
                    (Camera2CameraController) ((CameraGraphComponent)state).controller.get(),
                    (FrameDistributor) ((CameraGraphComponent)state).frameDistributor.get(),
                    (FrameCaptureQueue) ((CameraGraphComponent)state).frameCaptureQueue.get(),
                    (CameraPipeLifetime) ((CameraPipeComponent) target).pipeLifetime.get(),
                    (CameraGraphId) ((CameraGraphComponent)state).module.graphId,
                    (FrameGraph) ((CameraGraphComponent)state).frameGraph.get(),
                    (SessionLock) ((CameraGraphComponent)state).sessionLock.get(),
                    (SessionMutex) ((CameraGraphComponent)state).sessionMutex.get(),
                    (CoroutineScope) ((CameraGraphComponent)state).scope.get(),
                    (GraphParameters) ((CameraGraphComponent)state).parameters.get()
                );
            }
            case 1: {
                CameraGraphConfig graphConfig = (CameraGraphConfig) ((CameraGraphComponent)state).module.config;
                ProvidesCheck.checkNotNull(graphConfig);
                Camera2Backend cameraBackend = (Camera2Backend) ((CameraGraphComponent)state).backend.get();
                Intrinsics.checkNotNullParameter(cameraBackend, "cameraBackend");
                String cameraId = graphConfig.cameraId;
                Intrinsics.checkNotNullParameter(cameraId, "cameraId");
                return cameraBackend.metadataProvider.getMetadata(cameraId);
            }
            case 2: {
                CameraBackends cameraBackends = (CameraBackends) ((CameraPipeComponent) target).backends.get();
                ProvidesCheck.checkNotNull((CameraGraphConfig) ((CameraGraphComponent)state).module.config);
                CameraContext cameraContext = (CameraContext) ((CameraPipeComponent) target).cameraContext.get();
                Intrinsics.checkNotNullParameter(cameraBackends, "cameraBackends");
                Intrinsics.checkNotNullParameter(cameraContext, "cameraContext");
                Object backend = cameraBackends.defaultBackend;
                ProvidesCheck.checkNotNull(backend);
                return backend;
            }
            case 3: {
                PipeThreads threads = (PipeThreads) ((CameraPipeComponent) target).threads.get();
                CameraGraphModule graphModule = ((CameraGraphComponent)state).module;
                CameraGraphId graphId = (CameraGraphId) graphModule.graphId;
                CameraGraphConfig graphConfig = (CameraGraphConfig) graphModule.config;
                ProvidesCheck.checkNotNull(graphConfig);
                Listener3A listener3A = (Listener3A) ((CameraGraphComponent)state).listener3A.get();
                List listeners = (List) ((CameraGraphComponent)state).requestListeners.get();
                CameraErrorListener errorListener = (CameraErrorListener) ((CameraPipeComponent) target).errorListener.get();
                return new GraphProcessor(threads, graphId, graphConfig, listener3A, listeners, errorListener);
            }
            case 4: return new Listener3A();
            case 5: {
                CameraGraphConfig graphConfig = (CameraGraphConfig) ((CameraGraphComponent)state).module.config;
                ProvidesCheck.checkNotNull(graphConfig);
                Listener3A listener3A = (Listener3A) ((CameraGraphComponent)state).listener3A.get();
                FrameDistributor frameDistributor = (FrameDistributor) ((CameraGraphComponent)state).frameDistributor.get();
                Intrinsics.checkNotNullParameter(listener3A, "listener3A");
                Intrinsics.checkNotNullParameter(frameDistributor, "frameDistributor");
                // Order matters to consumers: the list starts with listener3A from
                // CollectionsKt.arrayListOf, then the frame distributor, then the listeners
                // configured in graphConfig.requestListeners.
                ArrayList listeners = CollectionsKt.arrayListOf(new RequestListener[]{listener3A});
                listeners.add(frameDistributor);
                listeners.addAll(graphConfig.requestListeners);
                return listeners;
            }
            case 6: {
                StreamGraphImpl streamGraph = (StreamGraphImpl) ((CameraGraphComponent)state).streamGraph.get();
                FrameCaptureQueue frameCaptureQueue = (FrameCaptureQueue) ((CameraGraphComponent)state).frameCaptureQueue.get();
                CameraMetadata cameraMetadata = (CameraMetadata) ((CameraGraphComponent)state).metadata.get();
                SystemClockOffsets systemClockOffsets = (SystemClockOffsets) ((CameraGraphComponent)state).clockOffsets.get();
                Intrinsics.checkNotNullParameter(streamGraph, "streamGraphImpl");
                Intrinsics.checkNotNullParameter(frameCaptureQueue, "frameCaptureQueue");
                Intrinsics.checkNotNullParameter(cameraMetadata, "cameraMetadata");
                Intrinsics.checkNotNullParameter(systemClockOffsets, "systemClockOffsets");
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                Intrinsics.checkNotNullExpressionValue(key, "SENSOR_INFO_TIMESTAMP_SOURCE");
                Integer timestampSource = (Integer) cameraMetadata.get(key);
                // Only the REALTIME timestamp source gives true; a missing key or any other value
                // gives false.
                boolean realtimeSource = timestampSource != null && timestampSource.intValue() == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME;
                return new FrameDistributor(streamGraph, frameCaptureQueue, realtimeSource);
            }
            case 7: {
                // Reading the companion first initialises the stream graph class.
                Object companion = StreamGraphImpl.Companion;
                CameraMetadata cameraMetadata = (CameraMetadata) ((CameraGraphComponent)state).metadata.get();
                CameraGraphConfig graphConfig = (CameraGraphConfig) ((CameraGraphComponent)state).module.config;
                ProvidesCheck.checkNotNull(graphConfig);
                Intrinsics.checkNotNullParameter((PipeThreads) ((CameraPipeComponent) target).threads.get(), "threads");
                StreamIdGenerator idGenerator = new StreamIdGenerator();
                // The controller is passed as a provider (cameraController) rather than resolved
                // here, so the stream graph does not force it to be built first.
                MemoizedProvider cameraController = ((CameraGraphComponent)state).controller;
                return new StreamGraphImpl(cameraMetadata, graphConfig, idGenerator, cameraController);
            }
            case 8: {
                CameraGraphModule graphModule = ((CameraGraphComponent)state).module;
                CameraGraphId graphId = (CameraGraphId) graphModule.graphId;
                CameraGraphConfig graphConfig = (CameraGraphConfig) graphModule.config;
                ProvidesCheck.checkNotNull(graphConfig);
                Camera2Backend cameraBackend = (Camera2Backend) ((CameraGraphComponent)state).backend.get();
                CameraContext cameraContext = (CameraContext) ((CameraPipeComponent) target).cameraContext.get();
                GraphProcessor graphProcessor = (GraphProcessor) ((CameraGraphComponent)state).processor.get();
                StreamGraph streamGraph = (StreamGraph) ((CameraGraphComponent)state).streamGraph.get();
                SurfaceTracker surfaceTracker = (SurfaceTracker) ((CameraGraphComponent)state).surfaceTracker.get();
                Intrinsics.checkNotNullParameter(cameraBackend, "cameraBackend");
                Intrinsics.checkNotNullParameter(cameraContext, "cameraContext");
                Intrinsics.checkNotNullParameter(graphProcessor, "graphProcessor");
                Intrinsics.checkNotNullParameter(streamGraph, "streamGraph");
                Intrinsics.checkNotNullParameter(surfaceTracker, "surfaceTracker");
                CameraControllerFactory controllerFactory = cameraBackend.controllerFactory;
                StreamGraphImpl streamGraphImpl = (StreamGraphImpl) streamGraph;
                Intrinsics.checkNotNullParameter(graphConfig, "graphConfig");
                // The setup object fields are filled before the backend graph builds the
                // controller from them through a new SettingsModule.
                ComponentSetup graphSetup = new ComponentSetup();
                graphSetup.graphIdOrContext = graphId;
                graphSetup.graphConfigOrThreadConfig = graphConfig;
                graphSetup.processorOrCameraPipe = graphProcessor;
                graphSetup.streamGraphOrSessionSettings = streamGraphImpl;
                graphSetup.surfaceTrackerOrCameraDevices = surfaceTracker;
                graphSetup.backendOrCameraXConfig = cameraBackend;
                CameraPipeComponent backendGraph = (CameraPipeComponent) controllerFactory.pipeComponent;
                Camera2CameraController controller = (Camera2CameraController) ((Provider) new SettingsModule(backendGraph, graphSetup).controller).get();
                // The new controller is added to the backend's list under the backend's own lock,
                // so other threads touching that list see a consistent state.
                synchronized (cameraBackend.lock) {
                    cameraBackend.controllers.add(controller);
                }
                ProvidesCheck.checkNotNull(controller);
                return controller;
            }
            case 9: {
                StreamGraphImpl streamGraph = (StreamGraphImpl) ((CameraGraphComponent)state).streamGraph.get();
                MemoizedProvider cameraController = ((CameraGraphComponent)state).controller;
                CameraSurfaceManager cameraSurfaceManager = (CameraSurfaceManager) ((CameraPipeComponent) target).surfaceManager.get();
                Intrinsics.checkNotNullParameter(streamGraph, "streamGraphImpl");
                Intrinsics.checkNotNullParameter(cameraController, "cameraController");
                Intrinsics.checkNotNullParameter(cameraSurfaceManager, "cameraSurfaceManager");
                // The surface tracker shares the stream graph's surfaceMap instead of keeping its
                // own.
                LinkedHashMap surfaceMap = streamGraph.surfaceMap;
                return new SurfaceTracker(streamGraph, cameraController, cameraSurfaceManager, surfaceMap);
            }
            case 10: return new FrameCaptureQueue();
            case 11: {
                // Measures the shortest clock read round trips; the results are not kept.
                long bestNanoRoundTrip = Long.MAX_VALUE;
                long bestRealtimeRoundTrip = Long.MAX_VALUE;
                for (int attempt = 0; attempt < 3; attempt++) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    System.currentTimeMillis();
                    long roundTrip = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                    if (roundTrip < bestRealtimeRoundTrip) {
                        bestRealtimeRoundTrip = roundTrip;
                    }
                }
                for (int attempt = 0; attempt < 3; attempt++) {
                    long nanoTime = System.nanoTime();
                    SystemClock.elapsedRealtimeNanos();
                    long nanoTimeAfter = System.nanoTime();
                    long roundTrip = nanoTimeAfter - nanoTime;
                    if (roundTrip < bestNanoRoundTrip) {
                        long midpoint = (nanoTime + nanoTimeAfter) / 2;
                        bestNanoRoundTrip = roundTrip;
                    }
                }
                return new SystemClockOffsets();
            }
            case 12: return new FrameGraph(
                (SessionMutex) ((CameraGraphComponent)state).sessionMutex.get(),
                (GraphProcessor) ((CameraGraphComponent)state).processor.get(),
                (CoroutineScope) ((CameraGraphComponent)state).scope.get());
            case 13: return new SessionMutex();
            case 14: {
                PipeThreads threads = (PipeThreads) ((CameraPipeComponent) target).threads.get();
                Job cameraPipeJob = (Job) ((CameraPipeComponent) target).cameraPipeJob.get();
                Intrinsics.checkNotNullParameter(threads, "threads");
                Intrinsics.checkNotNullParameter(cameraPipeJob, "cameraPipeJob");
                return CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(cameraPipeJob).plus(
                        threads.coroutineContext.plus(new CoroutineName("CXCP-Graph"))));
            }
            case 15: return new SessionLock(
                (SessionMutex) ((CameraGraphComponent)state).sessionMutex.get(),
                (GraphProcessor) ((CameraGraphComponent)state).processor.get(),
                (CoroutineScope) ((CameraGraphComponent)state).scope.get());
            case 16: {
                // Reading the companion first initialises the class.
                Object companion = GraphParameters.Companion;
                return new GraphParameters(
                    (GraphProcessor) ((CameraGraphComponent)state).processor.get(),
                    (CameraMetadata) ((CameraGraphComponent)state).metadata.get(),
                    (ParameterStore) ((CameraGraphComponent)state).parameterStore.get(),
                    (Listener3A) ((CameraGraphComponent)state).listener3A.get());
            }
            case 17: return new ParameterStore();
            }
            throw new AssertionError(index);
        default: break;
        }

        CameraModule module = (CameraModule)target;
        CameraComponent graph = (CameraComponent)state;
        switch (index) {
        case 0: {
            CameraConfig cameraConfig = graph.cameraConfig;
            cameraConfig.getClass();
            UseCaseManager useCaseManager = (UseCaseManager) graph.useCaseManager.get();
            CameraCoordinator cameraCoordinator = (CameraCoordinator) graph.coordinator.get();
            CameraInfoInternal cameraInfoAdapter = (CameraInfoInternal) graph.cameraInfo.get();
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            CameraStateAdapter cameraStateAdapter = (CameraStateAdapter) graph.cameraStateAdapter.get();
            return new CameraAdapter(cameraConfig, useCaseManager, cameraCoordinator, cameraInfoAdapter, threads, cameraStateAdapter);
        }
        case 1: {
            // Fallback kinds build the camera use-case layer from a CameraModule module in target and a
            // CameraComponent graph in state.
            ComponentSetup cameraModule = module.setup;
            CameraPipe cameraPipe = (CameraPipe) cameraModule.processorOrCameraPipe;
            ProvidesCheck.checkNotNull(cameraPipe);
            CameraDevices cameraDevices = (CameraDevices) cameraModule.surfaceTrackerOrCameraDevices;
            ProvidesCheck.checkNotNull(cameraDevices);
            UseCasePartsFactory useCaseFactory = new UseCasePartsFactory(8, module, graph);
            UseCaseCameraState stateAdapter = (UseCaseCameraState) graph.useCaseCameraState.get();
            CameraControlState controlState = (CameraControlState) graph.controlState.get();
            ListBuilder controlsBuilder = new ListBuilder(2);
            controlsBuilder.add(graph.zoomControl.get());
            controlsBuilder.add(graph.focusControl.get());
            controlsBuilder.add(graph.focusMeteringControl.get());
            controlsBuilder.add(graph.flashControl.get());
            controlsBuilder.add(graph.exposureControl.get());
            controlsBuilder.add(graph.torchControl.get());
            controlsBuilder.add(graph.controlState.get());
            controlsBuilder.add(graph.evCompControl.get());
            controlsBuilder.add(graph.zoomRatioControl.get());
            ArrayList controls = controlsBuilder.list;
            // Empty becomes EMPTY_SET and one element a singleton; otherwise an unmodifiable
            // HashSet, which collapses controls that appear twice.
            Set controlSet = controls.isEmpty() ? Collections.EMPTY_SET
                    : controls.size() == 1 ? Collections.singleton(controls.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(controls));
            CameraRequestControl requestControl = (CameraRequestControl) graph.requestControl.get();
            CameraStateAdapter cameraStateAdapter = (CameraStateAdapter) graph.cameraStateAdapter.get();
            MemoizedProvider cameraGraphProvider = graph.cameraGraph;
            Provider threadsProvider = graph.threads;
            Provider coordinatorProvider = graph.coordinator;
            SessionProcessorManager sessionProcessorManager = (SessionProcessorManager) graph.sessionProcessorManager.get();
            CameraProperties cameraProperties = (CameraProperties) graph.cameraProperties.get();
            CameraXConfig cameraXConfig = (CameraXConfig) cameraModule.backendOrCameraXConfig;
            UseCaseGraphFactory useCaseGraphFactory = (UseCaseGraphFactory) graph.useCaseGraphFactory.get();
            Context context = (Context) cameraModule.graphIdOrContext;
            DisplayInfoManager displayInfoManager = DisplayInfoManager.Companion.getInstance(context);
            return new UseCaseManager(cameraPipe, cameraDevices, useCaseFactory, stateAdapter, controlState, controlSet,
                    requestControl, cameraStateAdapter, cameraGraphProvider, threadsProvider, coordinatorProvider,
                    sessionProcessorManager, cameraProperties, cameraXConfig, useCaseGraphFactory, context,
                    displayInfoManager);
        }
        case 2: {
            CameraProperties cameraProperties = (CameraProperties) graph.cameraProperties.get();
            Intrinsics.checkNotNullParameter(cameraProperties, "cameraProperties");
            return new DefaultUseCaseCameraState(cameraProperties);
        }
        case 3: {
            CameraConfig cameraConfig = graph.cameraConfig;
            cameraConfig.getClass();
            CameraMetadata cameraMetadata = (CameraMetadata) graph.cameraMetadata.get();
            return new CameraProperties(cameraConfig, cameraMetadata);
        }
        case 4: {
            CameraPipe cameraPipe = (CameraPipe) module.setup.processorOrCameraPipe;
            ProvidesCheck.checkNotNull(cameraPipe);
            CameraConfig cameraConfig = graph.cameraConfig;
            cameraConfig.getClass();
            try {
                // On MetadataUnavailableException the error is logged only when
                // PipeLog.isErrorLoggable() holds; the break then leads to the final return null.
                return CameraMetadataProvider.readMetadata(cameraPipe.metadataProvider(), cameraConfig.cameraId);
            } catch (MetadataUnavailableException exception) {
                if (PipeLog.isErrorLoggable()) {
                    Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                }
                break;
            }
        }
        case 5: {
            CameraMetadata cameraMetadata = (CameraMetadata) graph.cameraMetadata.get();
            FlashControl flashControl = (FlashControl) graph.flashControl.get();
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            CameraRequestListener requestListener = (CameraRequestListener) graph.requestListener.get();
            return new CameraControlState(cameraMetadata, flashControl, threads, requestListener);
        }
        case 6: {
            CameraProperties cameraProperties = (CameraProperties) graph.cameraProperties.get();
            CameraQuirks cameraQuirks = (CameraQuirks) graph.cameraQuirks.get();
            Intrinsics.checkNotNullParameter(cameraQuirks, "cameraQuirks");
            boolean failsWithAutoFlash = cameraQuirks.getQuirks().contains(ImageCaptureFailWithAutoFlashQuirk.class);
            // Either the crash quirk reported by DeviceQuirks.get or the auto-flash failure quirk of this
            // camera selects mode B; only when neither applies is D used.
            ControlQuirkMode flashMode = DeviceQuirks.get(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null || failsWithAutoFlash
                    ? ControlQuirkMode.B : ControlQuirkMode.D;
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            return new FlashControl(cameraProperties, flashMode, threads);
        }
        case 7: {
            CameraMetadata cameraMetadata = (CameraMetadata) graph.cameraMetadata.get();
            StreamConfigurationMapCompat streamConfig = (StreamConfigurationMapCompat) graph.streamConfigMapCompat.get();
            return new CameraQuirks(cameraMetadata, streamConfig);
        }
        case 8: {
            StreamConfigurationMap map = (StreamConfigurationMap) graph.streamConfigurationMap.get();
            CameraOutputSizes outputSizes = (CameraOutputSizes) graph.outputSizes.get();
            return new StreamConfigurationMapCompat(map, outputSizes);
        }
        case 9: {
            CameraMetadata cameraMetadata = (CameraMetadata) graph.cameraMetadata.get();
            // Without metadata this case breaks and get() returns null, so consumers of this
            // stream map must accept null.
            if (cameraMetadata != null) {
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                Intrinsics.checkNotNullExpressionValue(key, "SCALER_STREAM_CONFIGURATION_MAP");
                return (StreamConfigurationMap) cameraMetadata.get(key);
            }
            break;
        }
        case 10: {
            CameraMetadata cameraMetadata = (CameraMetadata) graph.cameraMetadata.get();
            StreamConfigurationMap map = (StreamConfigurationMap) graph.streamConfigurationMap.get();
            return new CameraOutputSizes(cameraMetadata);
        }
        case 11: {
            CameraConfig cameraConfig = graph.cameraConfig;
            cameraConfig.getClass();
            Executor cameraExecutor = ((CameraThreadConfig) module.setup.graphConfigOrThreadConfig).cameraExecutor;
            Intrinsics.checkNotNullExpressionValue(cameraExecutor, "getCameraExecutor(...)");
            // Work for this camera runs on the CameraX camera executor through a dispatcher made
            // from it. The scope name adds the camera id, for example "CXCP-UseCase-0" for id "0".
            CoroutineDispatcher dispatcher = ExecutorsKt.from(cameraExecutor);
            CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(dispatcher);
            String scopeName = "CXCP-UseCase-" + cameraConfig.cameraId;
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext.plus(new CoroutineName(scopeName)));
            return new UseCaseThreads(scope, cameraExecutor, dispatcher);
        }
        case 12: return new CameraRequestListener();
        case 13: {
            ZoomCompat zoomCompat = (ZoomCompat) graph.zoomCompat.get();
            return new ZoomControl(zoomCompat);
        }
        case 14: {
            CameraProperties cameraProperties = (CameraProperties) graph.cameraProperties.get();
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            CameraRequestListener requestListener = (CameraRequestListener) graph.requestListener.get();
            return new ZoomCompat(cameraProperties, threads, requestListener);
        }
        case 15: {
            CameraProperties cameraProperties = (CameraProperties) graph.cameraProperties.get();
            FlashControl flashControl = (FlashControl) graph.flashControl.get();
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            TorchControl torchControl = (TorchControl) graph.torchControl.get();
            CameraQuirks cameraQuirks = (CameraQuirks) graph.cameraQuirks.get();
            Intrinsics.checkNotNullParameter(cameraQuirks, "cameraQuirks");
            // Cameras with the torch-flash quirk get torch mode J, all others H.
            ControlQuirkMode torchMode = cameraQuirks.getQuirks().contains(TorchFlashRequiredFor3aUpdateQuirk.class) ? ControlQuirkMode.J : ControlQuirkMode.H;
            return new FocusControl(cameraProperties, flashControl, threads, torchControl, torchMode);
        }
        case 16: {
            CameraProperties cameraProperties = (CameraProperties) graph.cameraProperties.get();
            FlashControl flashControl = (FlashControl) graph.flashControl.get();
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            return new TorchControl(cameraProperties, flashControl, threads);
        }
        case 17: {
            CameraProperties cameraProperties = (CameraProperties) graph.cameraProperties.get();
            CameraQuirks cameraQuirks = (CameraQuirks) graph.cameraQuirks.get();
            Intrinsics.checkNotNullParameter(cameraQuirks, "cameraQuirks");
            // The AF-region quirk selects region mode C, otherwise F.
            ControlQuirkMode regionMode = cameraQuirks.getQuirks().contains(AfRegionFlipHorizontallyQuirk.class) ? ControlQuirkMode.C : ControlQuirkMode.F;
            FlashControl flashControl = (FlashControl) graph.flashControl.get();
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            MeteringRegionCorrection meteringCompat = graph.getMeteringRegionCorrection();
            return new FocusMeteringControl(cameraProperties, regionMode, flashControl, threads, meteringCompat);
        }
        case 18: {
            FocusControl focusControl = (FocusControl) graph.focusControl.get();
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            return new ExposureControl(focusControl, threads);
        }
        case 19: return new EvCompControl();
        case 20: {
            MeteringRegionCorrection meteringCompat = graph.getMeteringRegionCorrection();
            return new ZoomRatioControl(meteringCompat);
        }
        case 21: {
            CaptureRequestCompat compat = (CaptureRequestCompat) graph.requestCompat.get();
            UseCaseThreads threads = (UseCaseThreads) graph.threads.get();
            CameraRequestListener requestListener = (CameraRequestListener) graph.requestListener.get();
            Intrinsics.checkNotNullParameter(compat, "compat");
            Intrinsics.checkNotNullParameter(threads, "threads");
            Intrinsics.checkNotNullParameter(requestListener, "requestListener");
            return new CameraRequestControl(compat, threads, requestListener);
        }
        case 22: return new CaptureRequestCompat();
        case 23: return new CameraStateAdapter();
        case 24: {
            CameraProperties cameraProperties = (CameraProperties) graph.cameraProperties.get();
            CameraConfig cameraConfig = graph.cameraConfig;
            cameraConfig.getClass();
            CameraStateAdapter cameraStateAdapter = (CameraStateAdapter) graph.cameraStateAdapter.get();
            CameraControlStateAdapter cameraControls = (CameraControlStateAdapter) graph.controlStateAdapter.get();
            CaptureCallbackMap callbackMap = (CaptureCallbackMap) graph.callbackMap.get();
            FocusMeteringControl meteringControl = (FocusMeteringControl) graph.focusMeteringControl.get();
            CameraQuirks cameraQuirks = (CameraQuirks) graph.cameraQuirks.get();
            SessionProcessorManager sessionProcessorManager = (SessionProcessorManager) graph.sessionProcessorManager.get();
            StreamConfigurationMapCompat streamConfig = (StreamConfigurationMapCompat) graph.streamConfigMapCompat.get();
            EncoderProfilesProvider encoderProfiles = (EncoderProfilesProvider) graph.encoderProfiles.get();
            Object cameraInfoExtras = graph.extras;
            return new CameraInfoAdapter(cameraProperties, cameraConfig, cameraStateAdapter, cameraControls, callbackMap,
                    meteringControl, cameraQuirks, sessionProcessorManager, streamConfig, encoderProfiles,
                    cameraInfoExtras);
        }
        case 25: return new CameraControlStateAdapter(
            (ZoomRatioControl) graph.zoomRatioControl.get(),
            (ZoomControl) graph.zoomControl.get(),
            (TorchControl) graph.torchControl.get(),
            (CameraControlState) graph.controlState.get());
        case 26: return new CaptureCallbackMap();
        case 27: {
            String cameraIdString = (String) graph.cameraId.get();
            CameraQuirks cameraQuirks = (CameraQuirks) graph.cameraQuirks.get();
            Intrinsics.checkNotNullParameter(cameraIdString, "cameraIdString");
            Intrinsics.checkNotNullParameter(cameraQuirks, "cameraQuirks");
            Quirks quirks = cameraQuirks.getQuirks();
            return new CameraQuirkEntry(cameraIdString, quirks);
        }
        case 28: {
            CameraConfig cameraConfig = graph.cameraConfig;
            cameraConfig.getClass();
            Object cameraId = cameraConfig.cameraId;
            // Returns the camera id from the config directly, without wrapping it.
            ProvidesCheck.checkNotNull(cameraId);
            return cameraId;
        }
        case 29: {
            CameraMetadataProvider metadata = module.getMetadataProvider();
            return new EncoderProfilesProvider(metadata);
        }
        case 30: {
            CaptureCallbackMap callbackMap = (CaptureCallbackMap) graph.callbackMap.get();
            CameraRequestListener requestListener = (CameraRequestListener) graph.requestListener.get();
            CameraConfig cameraConfig = graph.cameraConfig;
            cameraConfig.getClass();
            CameraQuirks cameraQuirks = (CameraQuirks) graph.cameraQuirks.get();
            UseCaseCameraState stateAdapter = (UseCaseCameraState) graph.useCaseCameraState.get();
            CaptureTemplateCompat templateCompat = graph.getTemplateCompat();
            CameraMetadata cameraMetadata = (CameraMetadata) graph.cameraMetadata.get();
            ComponentSetup cameraModule = module.setup;
            CameraXConfig cameraXConfig = (CameraXConfig) cameraModule.backendOrCameraXConfig;
            UseCasePartsFactory sessionSettings = (UseCasePartsFactory) cameraModule.streamGraphOrSessionSettings;
            ProvidesCheck.checkNotNull(sessionSettings);
            return new UseCaseGraphFactory(callbackMap, requestListener, cameraConfig, cameraQuirks, stateAdapter, templateCompat,
                    cameraMetadata, cameraXConfig, sessionSettings);
        }
        case 31: return new CameraControlAdapter(
            (CameraProperties) graph.cameraProperties.get(),
            (ZoomControl) graph.zoomControl.get(),
            (FocusControl) graph.focusControl.get(),
            (FocusMeteringControl) graph.focusMeteringControl.get(),
            (ExposureControl) graph.exposureControl.get(),
            (TorchControl) graph.torchControl.get(),
            (CameraControlState) graph.controlState.get(),
            (ZoomRatioControl) graph.zoomRatioControl.get(),
            (UseCaseCameraState) graph.useCaseCameraState.get(),
            (CameraRequestControl) graph.requestControl.get(),
            (UseCaseManager) graph.useCaseManager.get(),
            (UseCaseThreads) graph.threads.get(),
            (EvCompControl) graph.evCompControl.get());
        default:
            throw new AssertionError(index);
        }

        // Reached only from the fallback cases 4 and 9 when they break.
        return null;
    }

    /**
     * Kind with an VideoSpec spec in state: copies the current spec into a mutable VideoSpecBuilder, lets
     * configuration change it, then replaces state with a new spec built from the builder's
     * fields. The old spec object is never modified.
     */
    public void configure(Consumer configuration) {
        VideoSpec spec = (VideoSpec) state;
        spec.getClass();
        VideoSpecBuilder builder = new VideoSpecBuilder();
        builder.qualitySelector = VideoSpec.DEFAULT_QUALITY_SELECTOR;
        builder.aspectRatio = -1;
        builder.mimeType = "video/*";

        VideoQualitySelector qualitySelector = spec.qualitySelector;
        Intrinsics.checkNotNullParameter(qualitySelector, "qualitySelector");
        builder.qualitySelector = qualitySelector;
        builder.frameRate = spec.frameRate;
        builder.aspectRatio = spec.aspectRatio;
        String mimeType = spec.mimeType;
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        builder.mimeType = mimeType;

        configuration.accept(builder);

        state = new VideoSpec(builder.qualitySelector, builder.frameRate, builder.aspectRatio, builder.mimeType);
    }

    /**
     * Kind 20 lookup returning the value of the greatest key not above key, or the first entry if
     * key is below them all. index is a cursor kept between calls, so nearby keys are found in a
     * few steps.
     */
    public Object valueForKey(int key) {
        SparseArray array = (SparseArray)target;
        // -1 is the kind 20 constructor's "no lookup yet" mark, and the cursor starts from the
        // first entry.
        if (index == -1) index = 0;
        while (index > 0 && key < array.keyAt(index)) {
            index--;
        }
        // Example: keys {0, 10, 20}, cursor 0 and key 15: the cursor moves to 1 because 10 <= 15
        // and stops because 20 > 15, giving the value at 10. A later key 5 moves it back to 0
        // because 5 < 10.
        while (index < array.size() - 1 && key >= array.keyAt(index + 1)) {
            index++;
        }
        return array.valueAt(index);
    }

    public int getContentSensitivity() {
        int viewId = index;
        // Below API 35 View has no content sensitivity, so CONTENT_SENSITIVITY_NOT_SENSITIVE is
        // returned without looking up the view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
        } else {
            Activity activity = (Activity) target;
            // target holds the Activity and index the view id; a missing view is treated as a
            // caller error.
            View flutterView = activity.findViewById(viewId);
            if (flutterView == null) {
                throw new IllegalArgumentException(Helpers.concatWithInt("FlutterView with ID ", "not found", viewId));
            }
            return flutterView.getContentSensitivity();
        }
    }

    public RtspRequest createRequest(int method, String sessionId, Map headers, Uri uri) {
        RtspSession session = (RtspSession) state;
        // Each request takes the current index as its sequence number and post-increments it, so
        // numbers rise by one per request from the starting index.
        RtspHeadersBuilder builder = new RtspHeadersBuilder(session.userAgent, sessionId, index++);
        if (session.authenticationInfo != null) {
            session.userInfo.getClass();
            try {
                // When the session has an authenticationInfo credential source, an Authorization
                // header is computed for this uri and method. A ParserException failure is reported
                // through RtspSession.setError, and the request is still built without that header.
                builder.add("Authorization", session.authenticationInfo.getAuthorizationHeaderValue(session.userInfo, uri, method));
            } catch (ParserException e) {
                RtspSession.setError(session, new RtspSessionError(e, 0));
            }
        }
        // Caller headers are added after Authorization, so they do not replace it.
        for (Map.Entry header : (Set<Map.Entry>) headers.entrySet()) {
            builder.add((String) header.getKey(), (String) header.getValue());
        }
        return new RtspRequest(uri, method, new RtspHeaders(builder), "");
    }

    /** Buckets the stored orientation angle into one of four quarter turns. */
    public int getOrientationIndex() {
        // Example: 300 gives 1, 180 gives 2 and 90 gives 3, while 330 and 20 both give 0. Values
        // outside 0 to 359, such as 360 or -10, also give 0.
        int degrees = index;
        if (225 <= degrees && degrees < 315) {
            return 1;
        } else if (135 <= degrees && degrees < 225) {
            return 2;
        } else if (45 <= degrees && degrees < 135) {
            return 3;
        } else {
            return 0;
        }
    }

    public void applyStyle(int i)
    {
        ImageView view = (ImageView)target;
        Context context = view.getContext();
        int[] attrs = ImageViewStyleable.ATTRS;
        // Resolves the attribute set for this view with i as the default style, then passes the
        // same attributes to ViewHelpers.saveAttributeDataForStyleable.
        StyledAttributes attrsArray = StyledAttributes.obtainStyledAttributes(context, null, attrs, i);
        TypedArray attributes = attrsArray.wrapped;
        ViewHelpers.saveAttributeDataForStyleable(
            view, view.getContext(), attrs,
            null, attrsArray.wrapped, i);
        try {
            Drawable drawable = view.getDrawable();
            if (drawable == null) {
                // Only an empty view loads the drawable from attribute 1, and i is reused to hold
                // that resource id; -1 means the attribute is absent.
                i = attributes.getResourceId(1, -1);
                if (i != -1) {
                    drawable = DrawableLoader.getDrawable(view.getContext(), i);
                    if (drawable != null) {
                        view.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.prepareForTint(drawable);
            }
            // Tint list and tint mode are applied only when present in the style, so existing
            // tints stay otherwise.
            if (attributes.hasValue(2)) {
                view.setImageTintList(
                    attrsArray.getColorStateList(2));
            }
            if (attributes.hasValue(3)) {
                view.setImageTintMode(DrawableUtils.parseTintMode(attributes.getInt(3, -1), null));
            }
        }
        finally {
            // The finally block makes sure attrsArray.recycle() runs even if a lookup above throws.
            attrsArray.recycle();
        }
    }

    public void putPair(Object key, Object value) {
        // Pairs are stored flat: pair n occupies slots 2n and 2n+1. Example: with index 3 the
        // array needs 8 slots; a length of 8 fits, the key goes to 6, the value to 7, and index
        // becomes 4.
        int size = (index + 1) * 2;
        if (size > ((Object[]) target).length) {
            // When the array is too small it is copied into a larger one sized by
            // ArrayCapacity.expandedCapacity from the old length and the required size; the old
            // array is no longer referenced.
            target = Arrays.copyOf((Object[]) target, ArrayCapacity.expandedCapacity(((Object[]) target).length, size));
        }
        // Key and value go through CollectionChecks.checkEntryNotNull before anything is stored, so
        // a rejected pair leaves index unchanged.
        CollectionChecks.checkEntryNotNull(key, value);
        int i = index * 2;
        ((Object[]) target)[i] = key;
        ((Object[]) target)[i + 1] = value;
        index++;
    }

    @Override
    public void onSeekFinished() {
        // Resets the kind 11 buffer to wrap the MediaConstants.EMPTY_BYTE_ARRAY array, dropping
        // whatever the seek search left in it.
        ParsableBytes buffer = (ParsableBytes) state;
        byte[] data = MediaConstants.EMPTY_BYTE_ARRAY;
        buffer.getClass();
        buffer.reset(data.length, data);
    }

    public void putEntries(Set map) {
        // Grows the array once for all incoming entries, so the putPair calls below never need to
        // copy.
        if (map != null) {
            int size = (map.size() + index) * 2;
            if (size > ((Object[])target).length) {
                target = Arrays.copyOf((Object[])target, ArrayCapacity.expandedCapacity(((Object[])target).length, size));
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) map) {
            putPair(entry.getKey(), entry.getValue());
        }
    }

    public void release() {
        // Idempotent: a holder already RELEASED does nothing. Errors while releasing are passed to
        // ResultKt.createFailure instead of thrown, and target is cleared in every case.
        switch (kind) {
        case 9:
            if ((MuxerWrapperState)state != MuxerWrapperState.RELEASED) {
                try {
                    MuxerOrTint muxer = (MuxerOrTint)target;
                    // For kind 9 the MuxerOrTint close call is skipped when its closed flag is
                    // already set.
                    if (muxer != null && !muxer.closed) {
                        muxer.close();
                    }
                }
                catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                target = null;
                state = MuxerWrapperState.RELEASED;
            }
            return;
        default:
            if ((MediaMuxerState)state != MediaMuxerState.RELEASED) {
                try {
                    MediaMuxer muxer = (MediaMuxer)target;
                    if (muxer != null) {
                        muxer.release();
                    }
                }
                catch (Throwable t) {
                    ResultKt.createFailure(t);
                }
                target = null;
                state = MediaMuxerState.RELEASED;
            }
            return;
        }
    }

    public void retryLastRequest() {
        ((RtspRequest) target).getClass();
        // Rebuilds and resends the request kept in target by sendRequest, reusing its method
        // and uri and the session's sessionId.
        ImmutableListMultimap headers = ((RtspRequest)target).headers.namesAndValues;

        Map<String, String> playHeaders = new HashMap<String, String>();
        UnmodifiableIterator headersIterator = headers.keySet().iterator();
        while (true) {
            if (!headersIterator.hasNext()) {
                break;
            }
            String headerName = (String) headersIterator.next();
            // These four headers are not copied from the earlier request; every other header is
            // carried over with its first value.
            if (headerName.equals("CSeq")
                    || headerName.equals("User-Agent")
                    || headerName.equals("Session")
                    || headerName.equals("Authorization")) {
                continue;
            }
            playHeaders.put(headerName, (String) CollectionChecks.getFirst(headers.get(headerName)));
        }
        RtspRequest requestBase = (RtspRequest)target;
        RtspRequest request = createRequest(requestBase.method, ((RtspSession)state).sessionId, playHeaders, requestBase.uri);
        sendRequest(request);
    }

    public void sendRequest(RtspRequest request) {
        // Reads CSeq from the request; a missing header fails at getClass and a non-numeric one in
        // parseInt.
        String cseqString = request.headers.get("CSeq");
        cseqString.getClass();
        int cseq = Integer.parseInt(cseqString);
        SparseArray pendingRequests = ((RtspSession)state).pendingRequests;
        // A CSeq may appear only once in the session's pending map; the check runs before storing.
        Preconditions.checkState(pendingRequests.get(cseq) == null);
        pendingRequests.append(cseq, request);
        ImmutableList requestLines = RtspMessageUtil.serializeRequest(request);
        RtspSession session = (RtspSession)state;
        session.messageSender.send(requestLines);
        // Kept in target so retryLastRequest can repeat this request.
        target = request;
    }

    @Override
    public void start() throws MuxerException
    {
        // Muxer kinds may start only from CONFIGURED, and starting an already STARTED muxer is a
        // no-op. state becomes STARTED only after the underlying start succeeds, so a failure
        // leaves CONFIGURED.
        switch (kind) {
        case 9: {
            MuxerWrapperState state = (MuxerWrapperState) this.state;
            if (state == MuxerWrapperState.STARTED) {
                return;
            } else if (state != MuxerWrapperState.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }

            try {
                MuxerOrTint muxer = (MuxerOrTint)target;
                Intrinsics.checkNotNull(muxer);
                // Kind 9 marks the MuxerOrTint as started by setting started; it must be neither
                // started nor closed yet.
                Preconditions.checkState(!muxer.started);
                Preconditions.checkState(!muxer.closed);
                muxer.started = true;
            }
            catch (Exception exception) {
                throw new MuxerException("MediaMuxer operation failed", exception);
            }

            this.state = MuxerWrapperState.STARTED;
            return;
        }
        case 10: {
            MediaMuxerState state = (MediaMuxerState) this.state;
            if (state == MediaMuxerState.STARTED) {
                return;
            } else if (state != MediaMuxerState.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }

            try {
                MediaMuxer muxer = (MediaMuxer)target;
                Intrinsics.checkNotNull(muxer);
                muxer.start();
            }
            catch (Exception exception) {
                throw new MuxerException("MediaMuxer operation failed", exception);
            }

            this.state = MediaMuxerState.STARTED;
            return;
        }
        default: {
            // Other kinds start a HandlerThread whose priority comes from index, then bind a
            // Handler to its looper for post(); quit() stops it.
            Thread thread = new HandlerThread("Sqflite", index);
            target = thread;
            thread.start();
            this.state = new Handler(((HandlerThread) target).getLooper());
            return;
        }
        }
    }

    public void setCaptureFps(int captureFps) {
        // Only valid while CONFIGURED, before any track is added, since addTrack reads index. Zero
        // or negative fps is rejected, so index stays positive once set.
        switch (kind) {
        case 9:
            if ((MuxerWrapperState) state != MuxerWrapperState.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            if (captureFps <= 0) {
                throw new IllegalArgumentException("captureFps must be positive");
            }
            index = captureFps;
            return;
        default:
            if ((MediaMuxerState)state != MediaMuxerState.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            if (captureFps <= 0) {
                throw new IllegalStateException("captureFps must be positive");
            }
            index = captureFps;
            return;
        }
    }

    /**
     * Requires API 35, which callers should check first through getContentSensitivity's fallback.
     * The view is changed and invalidated only when the value differs, which avoids a needless
     * redraw.
     */
    public void setContentSensitivity(int contentSensitivity) {
        int viewId = index;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            throw new IllegalStateException(
                "isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
        }

        Activity activity = (Activity) target;
        View flutterView = activity.findViewById(viewId);
        if (flutterView == null) {
            throw new IllegalArgumentException(Helpers.concatWithInt("FlutterView with ID ", "not found", viewId));
        }

        if (flutterView.getContentSensitivity() == contentSensitivity) return;
        flutterView.setContentSensitivity(contentSensitivity);
        flutterView.invalidate();
    }

    public void setOrientation(int orientation)
    {
        switch (kind) {
        case 9: {
            if ((MuxerWrapperState) state != MuxerWrapperState.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            MuxerOrTint muxer = (MuxerOrTint)target;
            Intrinsics.checkNotNull(muxer);
            // Kind 9 orientation may change only before the MuxerOrTint is started; it is handed to
            // the muxer member wrapped in OrientationData.
            Preconditions.checkState(!muxer.started);
            ((FrameworkMuxer) muxer.muxer).setOrientation(new OrientationData(orientation));
            return;
        }
        default: {
            if ((MediaMuxerState)state != MediaMuxerState.CONFIGURED) {
                throw new IllegalStateException("Muxer is not configured. Current state: " + state);
            }
            MediaMuxer muxer = (MediaMuxer)target;
            Intrinsics.checkNotNull(muxer);
            // The default branch sets the hint on MediaMuxer while still CONFIGURED, since start()
            // follows only after.
            muxer.setOrientationHint(orientation);
            return;
        }
        }
    }

    public void stop() throws MuxerException
    {
        // Stopping an already STOPPED muxer is a no-op; any other state but STARTED throws. The
        // finally block sets STOPPED even when the underlying stop fails, so a failed stop is not
        // retried and only release() follows.
        switch (kind) {
        case 9: {
            MuxerWrapperState state = (MuxerWrapperState)this.state;
            if (state == MuxerWrapperState.STOPPED) {
                return;
            } else if (state != MuxerWrapperState.STARTED) {
                throw new IllegalStateException("Muxer is not started. Current state: " + state);
            }
            try {
                MuxerOrTint muxer = (MuxerOrTint)target;
                Intrinsics.checkNotNull(muxer);
                Preconditions.checkState(muxer.started);
                muxer.close();
            }
            catch (Exception exception) {
                throw new MuxerException("MediaMuxer operation failed", exception);
            }
            finally {
                this.state = MuxerWrapperState.STOPPED;
            }
            return;
        }
        default: {
            MediaMuxerState state = (MediaMuxerState)this.state;
            if (state == MediaMuxerState.STOPPED) {
                return;
            } else if (state != MediaMuxerState.STARTED) {
                throw new IllegalStateException("Muxer is not started. Current state: " + state);
            }
            try {
                MediaMuxer muxer = (MediaMuxer)target;
                Intrinsics.checkNotNull(muxer);
                muxer.stop();
            }
            catch (Exception exception) {
                throw new MuxerException("MediaMuxer operation failed", exception);
            }
            finally {
                this.state = MediaMuxerState.STOPPED;
            }
            return;
        }
        }
    }

    /**
     * Samples are accepted only while STARTED; trackIndex must be one returned by addTrack.
     */
    public void writeSample(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws MuxerException
    {
        switch (kind) {
        case 9:
            Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
            Intrinsics.checkNotNullParameter(bufferInfo, "bufferInfo");
            if ((MuxerWrapperState)state != MuxerWrapperState.STARTED) {
                throw new IllegalStateException("Muxer is not started. Current state: " + state);
            }

            runMuxerOperation(new WriteSampleOperation(this, trackIndex, byteBuffer, bufferInfo));
            return;
        default:
            Intrinsics.checkNotNullParameter(byteBuffer, "byteBuffer");
            Intrinsics.checkNotNullParameter(bufferInfo, "bufferInfo");

            if ((MediaMuxerState)state != MediaMuxerState.STARTED) {
                throw new IllegalStateException("Muxer is not started. Current state: " + state);
            }

            try {
                MediaMuxer muxer = (MediaMuxer)target;
                Intrinsics.checkNotNull(muxer);
                muxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
            }
            catch (Exception exception) {
                throw new MuxerException("MediaMuxer operation failed", exception);
            }
        }
    }

    /**
     * Same flat pair layout as putPair, with capacity from ArrayCapacity.expandedCapacity and no
     * check on the key or value before storing.
     */
    public void addEntry(String key, EntryValue value) {
        int size = index + 1;
        if (size + size > ((Object[])target).length) {
            target = Arrays.copyOf((Object[])target, ArrayCapacity.expandedCapacity(((Object[])target).length, size + size));
        }
        int i = index;
        ((Object[])target)[i + i] = key;
        ((Object[])target)[i + i + 1] = value;
        index = i + 1;
    }

    public ProviderHolder(int kind, byte marker) {
        this.kind = kind;
        // Kind 8 starts with a synchronized HashMap map; kind 12 shares one five-slot array between
        // target and state; other kinds get an array for four pairs with count 0.
        switch (kind) {
        case 8: target = Collections.synchronizedMap(new HashMap(0));
            index = 0;
            break;
        case 12: state = target = new Object[5];
            break;
        default: target = new Object[8];
            index = 0;
            break;
        }
    }

    /**
     * General constructor; the caller must supply target and state of the types that kind's
     * methods cast to.
     */
    public ProviderHolder(int index, int kind, Object target, Object state)
    {
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.index = index;
    }

    public ProviderHolder(RequestBuilderHolder session, int offerNumber)
    {
        this.kind = 3;
        // state gets the SettingsModule(2) that getLoggingBytes later updates, and index keeps the
        // offer number.
        this.state = new SettingsModule(2);
        this.target = session;
        LogEventEncoders.ensureInstance();
        this.index = offerNumber;
    }

    public ProviderHolder(Activity osActivity, List list)
    {
        kind = 19;
        Intrinsics.checkNotNullParameter(osActivity, "activity");
        this.target = list;
        // Only the application context is passed on to the DeviceOrientationListener listener, which is enabled
        // straight away and keeps this holder and the list.
        Context context = osActivity.getApplicationContext();
        state = new DeviceOrientationListener(this, context, 1);
        ((DeviceOrientationListener)state).enable();
    }

    public ProviderHolder(
        int i,
        hd.d_2 client,
        RtspHeadersBuilder request)
    {
        kind = 18;
        target = client;
        this.index = i;
        this.state = request;
        // Links the request back to this holder, so the request can reach its holder.
        request.holder = this;
    }

    public ProviderHolder(int i, RtspHeaders headers, String s)
    {
        kind = 14;
        index = i;
        target = headers;
        state = s;
    }

    public ProviderHolder(ImageView imageView)
    {
        kind = 7;
        index = 0;
        target = imageView;
    }

    public ProviderHolder(xd.e1_2 callback)
    {
        kind = 20;
        // index starts at -1 so the first valueForKey starts its cursor at the first entry.
        target = new SparseArray();
        state = callback;
        index = -1;
    }

    public ProviderHolder(int size, int kind)
    {
        this.kind = kind;
        switch (kind) {
        // Kind 17 pre-sizes the flat pair array for size pairs; other kinds just store size in
        // index.
        case 17: target = new Object[size * 2];
            index = 0;
            break;
        default: index = size;
            break;
        }
    }

    public ProviderHolder(int pcrPid, TimestampAdjuster timestampAdjuster)
    {
        kind = 11;
        index = pcrPid;
        this.target = timestampAdjuster;
        // A fresh buffer per holder, shared between searchForTimestamp and onSeekFinished.
        state = new ParsableBytes();
    }

    public ProviderHolder(g3.g_2 graph)
    {
        kind = 6;
        // The b3.m_2 gets an LastLocationCall in c before being stored; index starts at 1.
        b3.m_2 b = new b3.m_2(10);
        b.c = new LastLocationCall(8);
        state = b;
        this.target = graph;
        index = 1;
    }

    public ProviderHolder(RtspSession root)
    {
        kind = 13;
        this.state = root;
    }

    public ProviderHolder(TrackFormat parent, int i, String str)
    {
        kind = 5;
        target = parent;
        index = i;
        state = str;
    }
}
