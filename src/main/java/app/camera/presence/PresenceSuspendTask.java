/*
 * Runs one of nineteen small suspend bodies, chosen by caseId, through the same three coroutine
 * hooks. invoke is the entry point: it calls create to build a fresh task bound to the given
 * argument and completion, then calls invokeSuspend with the unit value so the chosen body runs at
 * once. create carries payload over unchanged; cases 4, 5, 9, 10, 11, 13 and the default store the
 * coroutine argument as input, and the others reuse this task's input. The bodies forward actions
 * to registries and cameras, write JSON and log rows through SQL, prune queued items, refresh the
 * camera id list from CameraManager and push AE/AF/AWB modes to a camera session under the
 * controller's lock.
 */
package app.camera.presence;

import action.ActionRequest;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;

import app.codec.Supported3AModes;
import app.coroutines.ChannelCalls;
import app.coroutines.InterruptibleThreadState;
import app.inject.LambdaCase;
import app.location.ClientHolder;
import app.location.Config;
import app.location.TrackingState;

import camera.pipe.CameraMetadata;
import camera.pipe.PruningProcessingQueue;

import camerax.CameraIdentifier;
import camerax.CameraIdentifierFactory;
import camerax.OperationCanceledException;
import camerax.adapter.PipeCameraPresenceSource;
import camerax.control.CameraControlState;
import camerax.control.FlashControl;
import camerax.control.ParameterUpdatePriority;
import camerax.control.ParameterUpdateType;
import camerax.control.SessionRequestControl;
import camerax.control.Update3ACompletion;
import camerax.session.AttachedUseCase;
import camerax.session.CaptureConfig;
import camerax.session.DeferrableSurface;
import camerax.session.OutputConfig;
import camerax.session.SessionConfig;
import camerax.session.SessionConfigAdapter;
import camerax.session.SessionConfigMerger;

import datastore.StoreData;
import datastore.StoreState;
import datastore.preferences.MigrateAllKeys;
import datastore.preferences.MutablePreferences;
import datastore.preferences.PreferenceKey;
import datastore.preferences.PreferenceKeys;

import factory.CameraFactory;

import futures.FutureCompleter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.serialization.json.Json;

import logging.LogRepository;

import queries.LogParam;
import queries.LogQueries;
import queries.StateAction;
import queries.StringParam;

import settings.StateHolder;

import storage.QueryResult;
import storage.StoreBase;

/**
 * Suspend body shared by several coroutine lambdas; {@code caseId} selects which one runs.
 */
public final class PresenceSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the branch in invokeSuspend, create and invoke. Any value outside 0–17 falls into the
     * default branch, and create always rebuilds that branch with 18.
     */
    public final int caseId;
    /**
     * Not final because create assigns the coroutine argument here after construction for the
     * argument-taking cases.
     */
    public Object input;
    /**
     * Set once at construction; create passes it unchanged into every new task.
     */
    public final Object payload;

    /**
     * Continuation-first argument order, used only by create for cases 15 and 16.
     */
    public PresenceSuspendTask(Continuation continuation, Object input, Object payload, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.input = input;
        this.payload = payload;
    }

    /**
     * Leaves input null; create fills it from the coroutine argument right after calling this.
     */
    public PresenceSuspendTask(Object payload, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.payload = payload;
    }

    /**
     * Every branch first passes result to ResultKt.throwOnFailure, then does its work. Most
     * branches return Unit.INSTANCE, but cases 3, 6, 7, 8, 9, 11 and 14 return a computed value
     * that invoke hands back to its caller.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Used only by case 15: it starts true and is cleared when the controller already holds
        // the computed mode, so the controller's pushModes() is skipped.
        boolean changed = true;
        switch (this.caseId) {
            // Delivers the request's action to the registry.
            case 0:
                ResultKt.throwOnFailure(result);
                ((PresenceRegistry) this.input).onAction(((ActionRequest) this.payload).action);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(result);
                // Delivers the same action to every camera in the set, in iteration order.
                Iterator it = ((CameraSet) this.input).cameras.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                while (it.hasNext()) {
                    ((CameraHandle) it.next()).onAction(((ActionRequest) this.payload).action);
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                // Input and payload may each be null, and each step is skipped on its own.
                // Stopping comes before completing, so whoever waits on the signal is released
                // only after the stop call has returned.
                SessionHandle session = (SessionHandle) this.input;
                if (session != null) {
                    session.stop();
                }
                CompletionSignal signal = (CompletionSignal) this.payload;
                if (signal != null) {
                    signal.complete(null);
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                // Returns the repository lookup result as is; invoke returns it to the caller.
                NameRepository nameRepository = (NameRepository) this.input;
                String name = (String) this.payload;
                return nameRepository.find(name);
            case 4:
                ResultKt.throwOnFailure(result);
                // Input here is the coroutine argument. It goes into pending first, followed by
                // every element tryReceive yields until one is a ChannelResult.Failed (the queue
                // is empty or closed), which is not added. Example: first A, then the queue yields
                // B, C and a failure, so pending holds A, B, C.
                Object first = this.input;
                PruningProcessingQueue pruningQueue = (PruningProcessingQueue) this.payload;
                ArrayDeque pending = (ArrayDeque) pruningQueue.pending;
                pending.addLast(first);
                Channel channel = (Channel) pruningQueue.channel;
                Object next = ChannelCalls.tryReceive(channel);
                while (!(next instanceof ChannelResult.Failed)) {
                    pending.addLast(next);
                    next = ChannelCalls.tryReceive(channel);
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + pending);
                ((Function1) pruningQueue.prune).invoke(pending);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(result);
                // With a list, each key string is mapped through PreferenceKeys.key and passed to
                // preferences.remove, leaving other entries in place. A null list instead calls
                // checkNotFrozen() and empties the backing map preferencesMap.
                List list = (List) this.payload;
                MutablePreferences preferences = (MutablePreferences) this.input;
                if (list != null) {
                    Iterator migratedKeys = list.iterator();
                    while (migratedKeys.hasNext()) {
                        preferences.remove(PreferenceKeys.key((String) migratedKeys.next()));
                    }
                    return Unit.INSTANCE;
                }
                preferences.checkNotFrozen();
                preferences.preferencesMap.clear();
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(result);
                // Serializes the config to JSON with Json.Default and upserts it as the single row
                // with id 1, so each call replaces the previous config. notifyChange runs after
                // the write, so observers see the new row.
                StoreBase storeBase = ((ClientHolder) this.input).client;
                Config config = (Config) this.payload;
                String json = Json.Default.encodeToString(Config.Companion.serializer(), config);
                QueryResult queryResult = storeBase.driver.execute(-645648564, "INSERT OR REPLACE INTO Config(id, json) VALUES (1, ?)", new StringParam(json, 0));
                storeBase.notifyChange(new LambdaCase(23));
                return queryResult;
            case 7:
                ResultKt.throwOnFailure(result);
                // Appends a log row with a plain INSERT, so every message adds a new row. The
                // timestamp is read when this body runs, not when the message was created.
                StoreBase storeBase2 = (LogQueries) ((LogRepository) this.input).logStore;
                long time = kotlin.time.Clock.System.INSTANCE.now().toEpochMilliseconds();
                String message = (String) this.payload;
                Intrinsics.checkNotNullParameter(message, "message");
                QueryResult queryResult2 = storeBase2.driver.execute(1574609778, "INSERT INTO LogEntry(time, message) VALUES (?, ?)", new LogParam(message, time));
                storeBase2.notifyChange(new LambdaCase(25));
                return queryResult2;
            case 8:
                ResultKt.throwOnFailure(result);
                // Same pattern as case 6, applied to TrackingState: one State row with id 1 is
                // replaced, then a StateAction(2) change is sent.
                StoreBase storeBase3 = ((StateHolder) this.input).store;
                TrackingState trackingState = (TrackingState) this.payload;
                String json2 = Json.Default.encodeToString(TrackingState.Companion.serializer(), trackingState);
                QueryResult queryResult3 = storeBase3.driver.execute(301437874, "INSERT OR REPLACE INTO State(id, json) VALUES (1, ?)", new StringParam(json2, 1));
                storeBase3.notifyChange(new StateAction(2));
                return queryResult3;
            case 9:
                ResultKt.throwOnFailure(result);
                StoreState current = (StoreState) this.input;
                // True only when current is a StoreData and its version does not exceed the
                // payload's. Example: 3 vs 5 gives true, 6 vs 5 gives false, and any other type
                // gives false.
                return Boolean.valueOf((!(current instanceof StoreData) || current.version > ((StoreState) this.payload).version) ? false : true);
            case 10:
                ResultKt.throwOnFailure(result);
                // Input is the coroutine argument; the collection is handed straight to the
                // payload callback.
                MutablePreferences preferences2 = (MutablePreferences) this.input;
                ((Function1) this.payload).invoke(preferences2);
                return Unit.INSTANCE;
            case 11:
                ResultKt.throwOnFailure(result);
                // Collects the name of every key in the collection's map.
                Iterable keys = ((MutablePreferences) this.input).asMap().keySet();
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                Iterator keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    names.add(((PreferenceKey) keyIterator.next()).name);
                }
                Set set = (Set) this.payload;
                // Identity check: passing the MigrateAllKeys.ALL set always gives true, whatever
                // the collection holds.
                if (set == MigrateAllKeys.ALL) {
                    return Boolean.TRUE;
                }
                // An empty requested set gives false before any name is checked.
                if (set != null && set.isEmpty()) {
                    return Boolean.FALSE;
                }
                // true as soon as one requested name is missing
                Iterator nameIterator = set.iterator();
                // Example: names [x, y] with set {x, z} gives true because z is missing; set {x}
                // gives false.
                while (nameIterator.hasNext()) {
                    if (!names.contains((String) nameIterator.next())) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 12:
                // Reads the system camera ids, converts each through CameraIdentifierFactory.create
                // and keeps the successes in original order. The list is published to
                // presenceSource.update with a null error, then given to the callback's set. Any
                // other exception, including one from getCameraIdList or from those two calls,
                // reaches the outer catch.
                FutureCompleter completionCallback = (FutureCompleter) this.payload;
                PipeCameraPresenceSource presenceSource = (PipeCameraPresenceSource) this.input;
                ResultKt.throwOnFailure(result);
                try {
                    String[] cameraIdList = ((CameraManager) presenceSource.cameraManager).getCameraIdList();
                    Intrinsics.checkNotNullExpressionValue(cameraIdList, "getCameraIdList(...)");
                    ArrayList cameras = new ArrayList();
                    for (String systemId : cameraIdList) {
                        // Reset for each id so a failed conversion leaves null and is skipped
                        // below, while the remaining ids are still processed.
                        CameraIdentifier cameraId = null;
                        try {
                            Intrinsics.checkNotNull(systemId);
                            cameraId = CameraIdentifierFactory.create(systemId, null, null);
                        } catch (IllegalArgumentException e) {
                            Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: ".concat(systemId), e);
                        }
                        if (cameraId != null) {
                            cameras.add(cameraId);
                        }
                    }
                    Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + cameras);
                    // The flow source is always updated before the callback, on both success and
                    // failure.
                    presenceSource.update(cameras, null);
                    completionCallback.set(cameras);
                } catch (Exception failure) {
                    Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", failure);
                    // On failure the flow source gets a null list with the error, and the
                    // callback's setException receives the same exception.
                    presenceSource.update(null, failure);
                    completionCallback.setException(failure);
                }
                return Unit.INSTANCE;
            case 13:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.input;
                throw null;
            case 14:
                ResultKt.throwOnFailure(result);
                // Merges sessionConfig from every element into one SessionConfigMerger builder,
                // builds it and reads the upper bound of the repeating capture config's expected
                // frame rate range. The result is true only when that bound exceeds 30, for
                // example 60 gives true and 30 gives false.
                CameraControlState controlState = (CameraControlState) this.input;
                List list2 = (List) this.payload;
                controlState.getClass();
                SessionConfigMerger merger = new SessionConfigMerger();
                Iterator useCases = list2.iterator();
                while (useCases.hasNext()) {
                    merger.add(((AttachedUseCase) useCases.next()).sessionConfig);
                }
                return Boolean.valueOf(((Number) merger.build().repeatingCaptureConfig.getExpectedFrameRateRange().getUpper()).intValue() > 30);
            case 15:
                ResultKt.throwOnFailure(result);
                // An empty set does nothing. Otherwise mode (a capture template) starts at
                // TEMPLATE_PREVIEW (1) and is replaced by captureConfig.templateType when the
                // settings are available (the builder's isValid() is true) and templateType is
                // not -1.
                if (!((Set) this.input).isEmpty()) {
                    SessionConfigAdapter configAdapter = new SessionConfigAdapter((Set) this.input, true);
                    SessionConfig sessionConfig = ((SessionConfigMerger) configAdapter.merger.getValue()).isValid() ? (SessionConfig) configAdapter.sessionConfig.getValue() : null;
                    int mode = CameraDevice.TEMPLATE_PREVIEW;
                    if (sessionConfig != null) {
                        CaptureConfig captureConfig = sessionConfig.repeatingCaptureConfig;
                        if (captureConfig != null && captureConfig.templateType != -1) {
                            mode = captureConfig.templateType;
                        }
                    }
                    FlashControl flashControl = (FlashControl) this.payload;
                    // Compare-and-set under the controller's lock; pushModes() runs outside the lock
                    // and only on a real change. Example: template is 1 and mode is 3, so template
                    // becomes 3 and pushModes() runs; if mode is 1, nothing happens.
                    synchronized (flashControl.lock) {
                        if (flashControl.template != mode) {
                            flashControl.template = mode;
                        } else {
                            changed = false;
                        }
                    }
                    if (changed) {
                        flashControl.pushModes();
                    }
                }
                return Unit.INSTANCE;
            case 16:
                ResultKt.throwOnFailure(result);
                FlashControl flashControl2 = (FlashControl) this.input;
                // With no active session the controller's failPendingRequests receives an error.
                // When the session id taken from the payload's element no longer equals the
                // controller's sessionId, the request is dropped silently.
                long sessionId = ((Ref.LongRef) this.payload).element;
                Integer autoMode = 1;
                SessionRequestControl requestControl = flashControl2.session;
                if (requestControl == null) {
                    flashControl2.failPendingRequests(new OperationCanceledException("Camera is not active."));
                } else {
                    boolean sameSession;
                    synchronized (flashControl2.lock) {
                        sameSession = sessionId == flashControl2.sessionId;
                    }
                    if (sameSession) {
                        int aeModeInput;
                        int captureMode;
                        boolean aeFlag;
                        Integer aeOverride;
                        Integer afOverride;
                        // All five fields are read in one synchronized block so the mode
                        // calculation uses one consistent snapshot; the calculation itself runs
                        // outside the lock.
                        synchronized (flashControl2.lock) {
                            aeModeInput = flashControl2.captureFlashMode;
                            captureMode = flashControl2.template;
                            aeFlag = flashControl2.externalFlashAeMode;
                            aeOverride = flashControl2.aeModeOverride;
                            afOverride = flashControl2.afModeOverride;
                        }
                        int aeMode = flashControl2.finalAeMode(aeModeInput, aeFlag, aeOverride);
                        // An AF override always wins. Otherwise the mode is CONTINUOUS_VIDEO (3) only
                        // when captureMode is TEMPLATE_RECORD (3), and CONTINUOUS_PICTURE (4) for
                        // every other value, for example captureMode 1 gives 4.
                        int afMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
                        if (afOverride != null) {
                            afMode = afOverride;
                        } else if (captureMode == CameraDevice.TEMPLATE_PREVIEW || captureMode != CameraDevice.TEMPLATE_RECORD) {
                            afMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
                        }
                        Pair aeEntry = new Pair(CaptureRequest.CONTROL_AE_MODE, Supported3AModes.aeModeFor(flashControl2.cameraProperties.metadata, aeMode));
                        CameraMetadata afMetadata = flashControl2.cameraProperties.metadata;
                        Intrinsics.checkNotNullParameter(afMetadata, "<this>");
                        // fall back to CONTINUOUS_PICTURE (4), then AUTO (1), then OFF (0) when the
                        // requested AF mode is unsupported
                        int supportedAfMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
                        // Example: requested 3 with supported {1, 4} gives 4; supported {1} gives
                        // 1; supported {} gives 0.
                        if (Supported3AModes.afModes(afMetadata).contains(afMode)) {
                            supportedAfMode = afMode;
                        } else if (!Supported3AModes.afModes(afMetadata).contains(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
                            supportedAfMode = Supported3AModes.afModes(afMetadata).contains(autoMode) ? CaptureRequest.CONTROL_AF_MODE_AUTO : CaptureRequest.CONTROL_AF_MODE_OFF;
                        }
                        Pair afEntry = new Pair(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(supportedAfMode));
                        CameraMetadata awbMetadata = flashControl2.cameraProperties.metadata;
                        Intrinsics.checkNotNullParameter(awbMetadata, "<this>");
                        // AWB is AUTO (1) when the list from Supported3AModes.awbModes contains 1,
                        // otherwise OFF (0).
                        int awbMode = !Supported3AModes.awbModes(awbMetadata).contains(autoMode) && !Supported3AModes.awbModes(awbMetadata).contains(autoMode) ? CaptureRequest.CONTROL_AWB_MODE_OFF : CaptureRequest.CONTROL_AWB_MODE_AUTO;
                        // All three modes are sent together in one call on the session's
                        // setParametersAsync.
                        Map modes = MapsKt.mapOf(new Pair[] {aeEntry, afEntry, new Pair(CaptureRequest.CONTROL_AWB_MODE, Integer.valueOf(awbMode))});
                        try {
                            Deferred resultFuture = requestControl.setParametersAsync(modes, ParameterUpdateType.DEFAULT, ParameterUpdatePriority.b);
                            List pendingRequests;
                            // The controller's pendingRequests are read under the lock, then
                            // attached with the controller to the result through
                            // invokeOnCompletion. Any exception from setParametersAsync or
                            // invokeOnCompletion is reported through the controller's
                            // failPendingRequests instead of escaping.
                            synchronized (flashControl2.lock) {
                                pendingRequests = CollectionsKt.toList(flashControl2.pendingRequests);
                            }
                            Update3ACompletion updateCompletion = new Update3ACompletion(6, pendingRequests, flashControl2);
                            resultFuture.invokeOnCompletion(updateCompletion);
                        } catch (Exception requestFailure) {
                            flashControl2.failPendingRequests(requestFailure);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 17:
                ResultKt.throwOnFailure(result);
                SessionConfigAdapter surfaceOwner = (SessionConfigAdapter) this.input;
                // Hands the payload's deferrable surface to the owner's reportSurfaceInvalid.
                DeferrableSurface deferrableSurface = ((OutputConfig) this.payload).surface;
                Intrinsics.checkNotNullExpressionValue(deferrableSurface, "getDeferrableSurface(...)");
                surfaceOwner.reportSurfaceInvalid(deferrableSurface);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // Input is the coroutine argument here. cameraFactory.create() runs blocking on
                // the calling thread while threadState is registered against the context's job.
                CoroutineContext context = ((CoroutineScope) this.input).getCoroutineContext();
                CameraFactory cameraFactory = (CameraFactory) this.payload;
                try {
                    // never taken; it lets the InterruptedException handler below compile
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    InterruptibleThreadState threadState = new InterruptibleThreadState();
                    threadState.cancelHandle = JobKt.getJob(context).invokeOnCompletion(true, true, threadState);
                    AtomicIntegerFieldUpdater updater = InterruptibleThreadState.STATE;
                    while (true) {
                        // A state of 0 is swapped with compareAndSet and retried if the swap loses
                        // a race; states 2 and 3 go straight to the call.
                        int state = updater.get(threadState);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                InterruptibleThreadState.invalidState(state);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue;
                        }
                        try {
                            cameraFactory.create();
                            return Unit.INSTANCE;
                        } finally {
                            // Runs whether create returns or throws, so threadState is always
                            // released.
                            threadState.clearInterrupt();
                        }
                    }
                } catch (InterruptedException interrupted) {
                    // An interruption is rethrown as a CancellationException with the interrupt as
                    // cause, so callers see a cancellation.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interrupted);
                }
        }
    }

    /**
     * Builds a new task for the same caseId bound to the given continuation. Argument-taking cases
     * store value as input, while the others ignore value and reuse this task's input.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PresenceSuspendTask presenceSuspendTask;
        switch (this.caseId) {
            case 0:
                return new PresenceSuspendTask((PresenceRegistry) this.input, (ActionRequest) this.payload, continuation, 0);
            case 1:
                return new PresenceSuspendTask((CameraSet) this.input, (ActionRequest) this.payload, continuation, 1);
            case 2:
                return new PresenceSuspendTask((SessionHandle) this.input, (CompletionSignal) this.payload, continuation, 2);
            case 3:
                return new PresenceSuspendTask((NameRepository) this.input, (String) this.payload, continuation, 3);
            case 4:
                presenceSuspendTask = new PresenceSuspendTask((PruningProcessingQueue) this.payload, continuation, 4);
                presenceSuspendTask.input = value;
                break;
            case 5:
                presenceSuspendTask = new PresenceSuspendTask((List) this.payload, continuation, 5);
                presenceSuspendTask.input = value;
                break;
            case 6:
                return new PresenceSuspendTask((ClientHolder) this.input, (Config) this.payload, continuation, 6);
            case 7:
                return new PresenceSuspendTask((LogRepository) this.input, (String) this.payload, continuation, 7);
            case 8:
                return new PresenceSuspendTask((StateHolder) this.input, (TrackingState) this.payload, continuation, 8);
            case 9:
                presenceSuspendTask = new PresenceSuspendTask((StoreState) this.payload, continuation, 9);
                presenceSuspendTask.input = value;
                break;
            case 10:
                presenceSuspendTask = new PresenceSuspendTask((Function1) this.payload, continuation, 10);
                presenceSuspendTask.input = value;
                break;
            case 11:
                presenceSuspendTask = new PresenceSuspendTask((Set) this.payload, continuation, 11);
                presenceSuspendTask.input = value;
                break;
            case 12:
                return new PresenceSuspendTask((PipeCameraPresenceSource) this.input, (FutureCompleter) this.payload, continuation, 12);
            case 13:
                presenceSuspendTask = new PresenceSuspendTask((w5.c_2) this.payload, continuation, 13);
                presenceSuspendTask.input = value;
                break;
            case 14:
                return new PresenceSuspendTask((CameraControlState) this.input, (List) this.payload, continuation, 14);
            case 15:
                // Continuation comes first here, matching the constructor used for cases 15 and
                // 16.
                return new PresenceSuspendTask(continuation, (Set) this.input, (FlashControl) this.payload, 15);
            case 16:
                return new PresenceSuspendTask(continuation, (FlashControl) this.input, (Ref.LongRef) this.payload, 16);
            case 17:
                return new PresenceSuspendTask((SessionConfigAdapter) this.input, (OutputConfig) this.payload, continuation, 17);
            default:
                presenceSuspendTask = new PresenceSuspendTask((CameraFactory) this.payload, continuation, 18);
                presenceSuspendTask.input = value;
                break;
        }
        return presenceSuspendTask;
    }

    /**
     * Each case builds a task through create and runs invokeSuspend at once with the unit value.
     * Cases 3, 6, 7, 8, 9, 11 and 14 return its result, and the others discard it and return
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.caseId) {
            case 0:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((PresenceSuspendTask) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((PresenceSuspendTask) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                return ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((PresenceSuspendTask) create((StoreState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                ((PresenceSuspendTask) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                return ((PresenceSuspendTask) create((MutablePreferences) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 14:
                return ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PresenceSuspendTask) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Main constructor, with the continuation as the third argument; create uses it for most cases
     * that keep input.
     */
    public PresenceSuspendTask(Object input, Object payload, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.input = input;
        this.payload = payload;
    }
}
