/*
 * Runs many unrelated suspendable bodies through one class. Each instance is fixed to one body by
 * its variant, and keeps the objects that body needs in target and captured. A call comes in
 * through invoke, which asks create for a fresh instance bound to the caller's argument and
 * continuation, then drives invokeSuspendRaw with Unit. invokeSuspendRaw dispatches first on
 * variant and then, inside each body, on label. Before every call that may suspend, a body stores
 * the label of the next step and returns the suspended marker if the call suspends, so a later
 * invokeSuspendRaw call with that call's result resumes at the stored step. The bodies cover camera
 * availability callbacks, flow collection, Firebase Sessions settings and lifecycle handling,
 * location updates, preference edits, torch correction and camera feature-combination queries.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.camera.presence

import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log

import androidx.core.util.Consumer

import app.codec.RequestBuilderHolder
import app.coroutine.SharedObjects
import app.coroutines.ChannelCalls
import app.coroutines.CoroutineCalls
import app.coroutines.CoroutineHelpers
import app.coroutines.FlowCalls
import app.coroutines.StateMachineLambda
import app.location.LocationData
import app.location.LocationSource
import app.location.LocationTracker
import app.location.LocationUpdateForwarder
import app.location.LogTrimTask
import app.location.Logger2
import app.location.MergedLocationStream
import app.location.MotionState
import app.location.PlatformLocationListener
import app.location.PlatformLocationSource
import app.media.SavedImageRecorder
import app.providers.LazyValueProvider
import app.refs.ValueHolder

import camera.graph.CameraGraphConfig
import camera.graph.OutputStreamConfig
import camera.graph.StreamConfig
import camera.graph.StreamFormatNames
import camera.pipe.CameraBackends
import camera.pipe.CameraPipe
import camera.pipe.FeatureCombinationResult
import camera.pipe.PipeLog
import camera.pipe.PipeThreads
import camera.pipe.PruningProcessingQueue

import camerax.adapter.FeatureCombinationQueryRunner
import camerax.compat.TorchStateReset
import camerax.control.CaptureRequestSubmitter
import camerax.control.PendingCaptureRequest
import camerax.control.StillCaptureRequestControl
import camerax.control.TorchControl
import camerax.session.FeatureCombinationQuery

import datastore.MemoryDataStore
import datastore.MigrationRunner
import datastore.MigrationTarget
import datastore.StoreData
import datastore.UpdateMessage
import datastore.preferences.JavaDataStorage
import datastore.preferences.MutablePreferences
import datastore.preferences.PreferenceKey
import datastore.preferences.PreferencesEditor

import http.client.HttpEngine

import io.ktor.client.engine.ClientEngineClosedException

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.merge

import org.json.JSONException
import org.json.JSONObject

import sessions.AppBackgroundState
import sessions.BackgroundStateListener
import sessions.FirebaseSessions
import sessions.ForegroundSessionUpdate
import sessions.RegisteredSubscriber
import sessions.SessionData
import sessions.SessionNotifyReason
import sessions.SessionPublisher
import sessions.SessionsDependencies
import sessions.SharedSessionRepository
import sessions.settings.FetchedSettings
import sessions.settings.RemoteSettings

/**
 * Several suspend lambda bodies sharing one class; [variant] selects the body,
 * [label] is the resume point, [captured] and [target] hold the lambda's values.
 */
class SuspendingTask : StateMachineLambda, Function2<Any?, Any?, Any?> {
    /**
     * Every body reads this first and throws IllegalStateException for a value it does not expect.
     * A body assigns it before the call that may suspend, never after, so a suspension always
     * leaves the step to resume at already recorded.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction. It selects both the kind of instance create builds and the branch
     * invokeSuspendRaw runs. Any value other than 0 to 28 falls through to the final body in both.
     */
    @JvmField
    val variant: Int

    /**
     * Never reassigned after construction, so every step of a body, before and after a suspension,
     * works on the same object.
     */
    @JvmField
    val target: Any?

    @JvmField
    var captured: Any? = null

    /**
     * Only variant 9 uses this constructor. The queue goes into target and the item to process
     * into captured, so create can copy both into the next instance.
     */
    constructor(queue: PruningProcessingQueue, item: Any?, continuation: Continuation<*>?) : super(2, continuation) {
        variant = 9
        target = queue
        captured = item
    }

    /**
     * Leaves captured null. For the variants that take the invocation argument, create then writes
     * that argument into captured on the new instance.
     */
    constructor(target: Any?, continuation: Continuation<*>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.target = target
    }

    /**
     * Used by variants whose body needs two bound objects. For these, create copies both objects
     * and ignores the invocation argument.
     */
    constructor(captured: Any?, target: Any?, continuation: Continuation<*>?, variant: Int) : super(2, continuation) {
        this.variant = variant
        this.captured = captured
        this.target = target
    }

    /**
     * Variant 20: block is cast to SuspendLambda before it is stored, so a block that is not also a
     * suspend lambda fails here with ClassCastException rather than later in invokeSuspendRaw.
     * SuspendLambda is internal to kotlin-stdlib, hence the suppression.
     */
    @Suppress("INVISIBLE_REFERENCE")
    constructor(block: Function2<Any?, Any?, Any?>, holder: StoreData, continuation: Continuation<*>?) : super(2, continuation) {
        variant = 20
        captured = block as kotlin.coroutines.jvm.internal.SuspendLambda
        target = holder
    }

    /**
     * Body of variant 28. Step 0 asks the query handler for the configuration held in target and
     * suspends if it must. Step 1 picks up the handler's answer. The answer is true only when the
     * result code is 1. For example, code 2 is logged as UNSUPPORTED and returns false, and code 7
     * is logged as UNKNOWN and also returns false.
     */
    private fun isFeatureCombinationSupported(result: Any?): Any {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var outcome = result
        when (label) {
            0 -> {
                throwOnFailure(outcome)
                val pipe = (captured as FeatureCombinationQueryRunner).cameraPipe
                val sessionConfig: CameraGraphConfig = (target as FeatureCombinationQuery).graphConfig
                // The label is set before the lock and the query, so a suspended query resumes in
                // step 1. Step 1 only passes the result to throwOnFailure and falls through to the
                // result handling below.
                label = 1
                // The pipe.closed flag and the handler are read together while holding
                // pipe.lock. check throws IllegalStateException when pipe.closed is true, and
                // checkNotNull throws when the handler read is null.
                val queryHandler = synchronized(pipe.lock) {
                    check(!pipe.closed)
                    (pipe.component.backends.get() as CameraBackends).defaultBackend
                }
                checkNotNull(queryHandler)
                outcome = queryHandler.isConfigSupported(sessionConfig, this)
                if (outcome === suspended) return suspended
            }
            1 -> throwOnFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val query = target as FeatureCombinationQuery
        val queryResult = outcome as FeatureCombinationResult
        val resultCode = queryResult.value
        // The per-stream description strings are built only when PipeLog.isDebugLoggable("CXCP")
        // returns true. Otherwise the result is returned without mapping any streams.
        if (PipeLog.isDebugLoggable("CXCP")) {
            val streams = query.graphConfig.streams.map { stream: StreamConfig ->
                stream.outputs.map { output: OutputStreamConfig ->
                    "size=" + output.size + ", format=" + StreamFormatNames.nameOf(output.format) + ", dynamicRangeProfile" + output.dynamicRangeProfile
                }
            }
            // Codes 1 and 2 have names in the log line. Every other code prints as UNKNOWN, but
            // the value returned below still depends only on code 1.
            val resultName = if (resultCode == 1) "SUPPORTED" else if (resultCode == 2) "UNSUPPORTED" else "UNKNOWN"
            Log.d(
                "CXCP",
                "FeatureCombinationQueryImpl#isSupported: result = " + resultName +
                    " for sessionParameters = " + query.graphConfig.sessionParameters + " and streams = " + streams
            )
        }
        // Unlike most bodies, which end with Unit, this one returns a Boolean as the lambda's
        // value.
        return queryResult.value == 1
    }

    /**
     * Entry point used when the lambda is called. p2 must be the caller's continuation and p1 the
     * argument. A fresh instance from create runs its body at once through invokeSuspendRaw with
     * Unit as the first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendingTask).invokeSuspendRaw(Unit)

    /**
     * Builds a new instance for each invocation, so each run starts at label 0 and none shares
     * progress with another. Variants that take the argument put value into the new instance's
     * captured. For example, variant 0 with target T and argument S gives an instance whose target
     * is T and captured is S. Variants built with two objects (4, 7, 10, 11 and so on) copy this
     * instance's captured and target instead, and value is dropped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (variant) {
        0 -> SuspendingTask(target as SharedObjects, completion, 0).also { it.captured = value }
        1 -> SuspendingTask(target as Camera2DeviceManager, completion, 1).also { it.captured = value }
        2 -> SuspendingTask(target as CameraListMonitor, completion, 2).also { it.captured = value }
        3 -> SuspendingTask(target as CameraDeviceCloser, completion, 3).also { it.captured = value }
        4 -> SuspendingTask(captured as Flow<*>, target as PresenceStore, completion, 4)
        5 -> SuspendingTask(target as Flow<*>, completion, 5).also { it.captured = value }
        6 -> SuspendingTask(target as Flow<*>, completion, 6).also { it.captured = value }
        7 -> SuspendingTask(captured as Flow<*>, target as SendingCollector<*>, completion, 7)
        8 -> SuspendingTask(target as FlowCollector<*>, completion, 8).also { it.captured = value }
        // Variant 9 carries the item over from this instance's captured, not from value.
        9 -> SuspendingTask(target as PruningProcessingQueue, captured, completion)
        10 -> SuspendingTask(captured as FirebaseSessions, target as AppBackgroundState, completion, 10)
        11 -> SuspendingTask(captured as SharedSessionRepository, target as SessionData, completion, 11)
        12 -> SuspendingTask(captured as Flow<*>, target as Consumer<Any?>, completion, 12)
        13 -> SuspendingTask(target as PlatformLocationSource, completion, 13).also { it.captured = value }
        14 -> SuspendingTask(target as LocationTracker, completion, 14).also { it.captured = value }
        // Variants 15 and 22 keep only target. Their captured starts null and serves only as
        // scratch storage across suspensions.
        15 -> SuspendingTask(target as String, completion, 15)
        16 -> SuspendingTask(captured as List<*>, target as MergedLocationStream, completion, 16)
        17 -> SuspendingTask(target as RemoteSettings, completion, 17).also { it.captured = value }
        18 -> SuspendingTask(captured as HttpEngine, target as RequestBuilderHolder, completion, 18)
        19 -> SuspendingTask(target as List<*>, completion, 19).also { it.captured = value }
        20 -> SuspendingTask(captured as Function2<Any?, Any?, Any?>, target as StoreData, completion)
        21 -> SuspendingTask(target as MemoryDataStore, completion, 21).also { it.captured = value }
        22 -> SuspendingTask(target as SharedObjects, completion, 22)
        23 -> SuspendingTask(captured as JavaDataStorage, target as Function1<*, *>, completion, 23)
        24 -> SuspendingTask(captured as JavaDataStorage, target as PreferenceKey, completion, 24)
        25 -> SuspendingTask(captured as List<*>, target as TorchStateReset, completion, 25)
        26 -> SuspendingTask(captured as SavedImageRecorder, target as Uri, completion, 26)
        27 -> SuspendingTask(captured as PendingCaptureRequest, target as CaptureRequestSubmitter, completion, 27)
        28 -> SuspendingTask(captured as FeatureCombinationQueryRunner, target as FeatureCombinationQuery, completion, 28)
        else -> SuspendingTask(captured as List<*>, target as StillCaptureRequestControl, completion, 29)
    } as Continuation<Unit>

    /**
     * Resumes or starts the body chosen by variant. result is Unit on the first run and the
     * suspended call's outcome on later runs. Each step passes result to throwOnFailure before
     * doing anything else. A body returns the suspended marker to pause, or its final value when it
     * completes.
     */
    override fun invokeSuspendRaw(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        return when (variant) {
            // Variant 0 registers a CameraManager availability callback that wraps the scope. It
            // then suspends in awaitClose, together with an AvailabilityCallbackRemover object
            // built from the manager and the callback, and completes only when that call returns.
            0 -> {
                val provider = target as SharedObjects
                val threads = provider.second as PipeThreads
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val scope = captured as ProducerScope<Any?>
                        val callback = AvailabilityChangeCallback(scope)
                        val manager = (provider.first as LazyValueProvider).get() as CameraManager
                        // From API 28 the callback is registered with an Executor. Older releases
                        // only have the overload that takes a Handler, which threads.handler()
                        // supplies.
                        if (Build.VERSION.SDK_INT >= 28) {
                            manager.registerAvailabilityCallback(threads.lazyExecutor.value as Executor, callback)
                        } else {
                            manager.registerAvailabilityCallback(callback, threads.handler())
                        }
                        val unregister = AvailabilityCallbackRemover(1, manager, callback)
                        label = 1
                        if (ChannelCalls.awaitClose(scope, unregister, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 1 follows the same path as variant 0, but the manager and the thread source
            // are fields of the device manager, and the callback is built with the device manager
            // as well as the scope.
            1 -> {
                val deviceManager = target as Camera2DeviceManager
                val threads = deviceManager.threads
                val manager = deviceManager.manager
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val scope = captured as ProducerScope<Any?>
                        val callback = CameraAvailabilityCallback(scope, deviceManager)
                        if (Build.VERSION.SDK_INT >= 28) {
                            manager.registerAvailabilityCallback(threads.executor, callback)
                        } else {
                            manager.registerAvailabilityCallback(callback, threads.handler())
                        }
                        val unregister = AvailabilityCallbackRemover(2, deviceManager, callback)
                        label = 1
                        if (ChannelCalls.awaitClose(scope, unregister, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 2 always uses the Handler overload. It also sends a camera list to the scope
            // straight after registering, so the scope holds a value before any availability
            // change arrives.
            2 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val scope = captured as ProducerScope<Any?>
                        val monitor = target as CameraListMonitor
                        val callback = CameraAvailabilityCallback(monitor, scope)
                        val manager = monitor.cameraManager.get() as CameraManager
                        manager.registerAvailabilityCallback(callback, monitor.threads.handler())
                        // Send the cached camera list if there is one, else query it now.
                        val cached = synchronized(monitor.lock) { monitor.cameraIds }
                        if (cached != null) {
                            CameraListMonitor.sendCameraIds(scope, cached)
                        } else {
                            // No list is cached, so it is queried through monitor.readCameraIds().
                            // A null answer sends nothing, and registration still goes ahead.
                            val cameraIds = monitor.readCameraIds()
                            if (cameraIds != null) {
                                CameraListMonitor.sendCameraIds(scope, cameraIds)
                            }
                        }
                        val unregister = AvailabilityCallbackRemover(3, manager, callback)
                        label = 1
                        if (ChannelCalls.awaitClose(scope, unregister, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 3 passes the captured event to the handler method that matches its subtype.
            // The when is used as a value with no else branch, so these four types must cover
            // every DeviceCloserRequest.
            3 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val event = captured as DeviceCloserRequest
                        val handler = target as CameraDeviceCloser
                        label = 1
                        val outcome = when (event) {
                            is OpenCameraRequest -> handler.openCamera(event, this)
                            is CloseCameraRequest -> handler.closeCamera(event, this)
                            is CloseGraphCamerasRequest -> handler.closeGraphCameras(event, this)
                            is CloseAllCamerasRequest -> handler.closeAllCameras(event, this)
                        }
                        if (outcome === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 4 collects the captured flow into an LocationEventHandler collector that wraps target, and
            // completes when the collection returns.
            4 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = captured as Flow<*>
                        val collector = LocationEventHandler<Any?>(1, target as PresenceStore)
                        label = 1
                        if (FlowCalls.collect(flow, collector, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 5: the scope is copied into a local before captured is cleared, so the
            // instance drops its own reference during the suspension while the call still receives
            // the scope.
            5 -> {
                val scope = captured as ProducerScope<Any?>?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = target as Flow<*>
                        captured = null
                        label = 1
                        if (FlowCalls.collectTo(flow, scope, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 6 clears captured in the same way before collecting the flow into the
            // collector.
            6 -> {
                val collector = captured as FlowCollector<*>?
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = target as Flow<*>
                        captured = null
                        label = 1
                        if (FlowCalls.collect(flow, collector, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 7 collects the flow into target itself rather than into a new wrapper.
            7 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = captured as Flow<*>
                        val collector = target as SendingCollector<*>
                        label = 1
                        if (FlowCalls.collect(flow, collector, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 8 emits the captured item to the collector held in target. The item is
            // copied out first, so captured can be released before the call.
            8 -> {
                val item = captured
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val collector = target as FlowCollector<*>
                        captured = null
                        label = 1
                        if (FlowCalls.emit(collector, item, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 9 logs the item, then runs the processor stored in queue.processor. The cast
            // means that processor must itself be a SuspendingTask, so another instance's body
            // handles the item.
            9 -> {
                val item = captured
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        Log.d("CXCP", "PruningProcessingQueue: Processing $item")
                        val processor = (target as PruningProcessingQueue).processor as SuspendingTask
                        label = 1
                        if (processor.invoke(item, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 10 has three steps. Step 0 fetches the subscribers. Step 1 checks them and
            // refreshes the settings. Step 2 decides from those settings whether to attach the
            // lifecycle listener.
            10 -> {
                val sessions = captured as FirebaseSessions
                val settings = sessions.settings
                // The entry value is kept in step because label is reassigned below, while the
                // branches must follow the step the body entered with.
                val step = label
                if (step != 0 && step != 1 && step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(result)
                if (step != 2) {
                    val subscribers: Any?
                    if (step == 0) {
                        label = 1
                        subscribers = SessionsDependencies.INSTANCE.getRegisteredSubscribers(this)
                        if (subscribers === suspended) return suspended
                    } else {
                        subscribers = result
                    }
                    // Listen only when at least one subscriber has data collection enabled.
                    if ((subscribers as Map<*, *>).values.none { (it as RegisteredSubscriber).subscriber.isDataCollectionEnabled() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    // Step 2 resumes below this block, skipping the subscriber check, because
                    // label 2 is only reached after that check has passed.
                    label = 2
                    if (settings.updateSettings(this) === suspended) return suspended
                }
                // Precedence is the local setting, then the remote setting, then true. For
                // example, local null and remote false disables the body. Local true and remote
                // false enables it. Both null enables it.
                var enabled = true
                val localEnabled = settings.localSettings.sessionsEnabled()
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.remoteSettings.sessionsEnabled()
                    if (remoteEnabled != null) {
                        enabled = remoteEnabled
                    }
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val app = sessions.app
                    val listener = BackgroundStateListener(target as AppBackgroundState)
                    // app.checkNotDeleted() runs before the listener is added to
                    // app.backgroundStateChangeListeners, so the listener is added only after that
                    // call returns without throwing.
                    app.checkNotDeleted()
                    app.backgroundStateChangeListeners.add(listener)
                }
                Unit
            }
            // Variant 11 asks the store to apply a ForegroundSessionUpdate update. An exception
            // thrown synchronously in step 0, or rethrown by throwOnFailure in step 1, becomes the
            // failure. A suspension is not a failure, because returning the marker leaves the try
            // normally.
            11 -> {
                val sessionData = target as SessionData
                val repository = captured as SharedSessionRepository
                val failure: Exception? = when (label) {
                    0 -> {
                        throwOnFailure(result)
                        try {
                            val store = repository.store
                            val update = ForegroundSessionUpdate(repository, null, 1)
                            label = 1
                            if (store.updateData(update, this) === suspended) return suspended
                            null
                        } catch (e: Exception) {
                            e
                        }
                    }
                    1 -> try {
                        throwOnFailure(result)
                        null
                    } catch (e: Exception) {
                        e
                    }
                    // Step 2 is the resume after the fallback call below, and nothing remains to
                    // do.
                    2 -> {
                        throwOnFailure(result)
                        null
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (failure != null) {
                    Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                    // Only when repository.shouldStartNewSession(sessionData) is true: it generates
                    // a new session after sessionData.session and stores a copy of the data with it
                    // in repository.localSessionData. It then starts LogSessionTask in the
                    // publisher's context without waiting for it, and finally suspends in
                    // notifySubscribers with source FALLBACK.
                    if (repository.shouldStartNewSession(sessionData)) {
                        val newSession = repository.generator.generateNewSession(sessionData.session)
                        repository.localSessionData = SessionData.copyOf(sessionData, newSession, null, null, 4)
                        val publisher = repository.publisher as SessionPublisher
                        CoroutineHelpers.launch(CoroutineScope(publisher.context), null, null, LogSessionTask(publisher, newSession, null), 3)
                        val sessionId = newSession.sessionId
                        val source = SessionNotifyReason.FALLBACK
                        label = 2
                        if (SharedSessionRepository.notifySubscribers(repository, sessionId, source, this) === suspended) return suspended
                    }
                }
                Unit
            }
            // Variant 12 collects the captured flow into an LocationEventHandler built with 3 and target, in the
            // same way as variant 4 with a different first argument.
            12 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = captured as Flow<*>
                        val collector = LocationEventHandler<Any?>(3, target as Consumer<Any?>)
                        label = 1
                        if (FlowCalls.collect(flow, collector, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 13 acts on the captured state. Active starts location updates, while
            // Stationary and Off call PlatformLocationSource.stopUpdates with true and false. A SecurityException from any
            // step is logged through Logger2.log, and the body then completes normally.
            13 -> {
                val source = target as PlatformLocationSource
                val state = captured as MotionState?
                try {
                    when (label) {
                        0 -> {
                            throwOnFailure(result)
                            when (state!!) {
                                MotionState.Active -> {
                                    // source.listener holds the registered listener, so a
                                    // repeated Active state does not register a second one.
                                    if (source.listener == null) {
                                        val listener = PlatformLocationListener(source)
                                        val locationManager = source.locationManager
                                        val config = source.settings
                                        // config.intervalSeconds is multiplied by 1000 to give
                                        // the minimum time in milliseconds that
                                        // requestLocationUpdates expects, so 30 becomes 30000.
                                        // config.minDistanceMeters is passed as the minimum
                                        // distance. Callbacks go to the main looper.
                                        locationManager.requestLocationUpdates(
                                            source.providerFor(config.priority),
                                            config.intervalSeconds * 1000L,
                                            config.minDistanceMeters,
                                            listener,
                                            Looper.getMainLooper()
                                        )
                                        source.listener = listener
                                        Logger2.log("Location updates started")
                                    }
                                }
                                MotionState.Stationary -> {
                                    captured = null
                                    label = 1
                                    if (PlatformLocationSource.stopUpdates(source, true, this) === suspended) return suspended
                                }
                                MotionState.Off -> {
                                    captured = null
                                    label = 2
                                    if (PlatformLocationSource.stopUpdates(source, false, this) === suspended) return suspended
                                }
                            }
                        }
                        // Both the Stationary resume (label 1) and the Off resume (label 2) only
                        // pass the result through, because each call was the last action of its
                        // branch.
                        1, 2 -> throwOnFailure(result)
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } catch (e: SecurityException) {
                    Logger2.log("Location permission missing: $e")
                }
                Unit
            }
            // Variant 14 has the same shape as variant 13. Active delegates to LocationTracker.startUpdates, and the
            // other states delegate to LocationTracker.emitUpdates.
            14 -> {
                val source = target as LocationTracker
                val state = captured as MotionState?
                try {
                    when (label) {
                        0 -> {
                            throwOnFailure(result)
                            when (state!!) {
                                MotionState.Active -> LocationTracker.startUpdates(source)
                                MotionState.Stationary -> {
                                    captured = null
                                    label = 1
                                    if (LocationTracker.emitUpdates(source, true, this) === suspended) return suspended
                                }
                                MotionState.Off -> {
                                    captured = null
                                    label = 2
                                    if (LocationTracker.emitUpdates(source, false, this) === suspended) return suspended
                                }
                            }
                        }
                        1, 2 -> throwOnFailure(result)
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } catch (e: SecurityException) {
                    Logger2.log("Location permission missing: $e")
                }
                Unit
            }
            // Variant 15 returns at once when Logger2.logSink is null. Otherwise it makes two
            // sequential withContext calls on Dispatchers.IO, first with PresenceSuspendTask
            // wrapping the message and then with LogTrimTask.
            15 -> {
                val sink: ValueHolder
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        sink = Logger2.logSink ?: return Unit
                        val message = target as String
                        // The sink is kept in captured across the first suspension, because step 1
                        // needs it for the second call. It is cleared before that second call.
                        captured = sink
                        label = 1
                        if (CoroutineCalls.withContext(Dispatchers.IO, PresenceSuspendTask(sink, message, null, 7), this) === suspended) return suspended
                    }
                    1 -> {
                        sink = captured as ValueHolder
                        throwOnFailure(result)
                    }
                    2 -> {
                        throwOnFailure(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                captured = null
                label = 2
                if (CoroutineCalls.withContext(Dispatchers.IO, LogTrimTask(sink, null, 2), this) === suspended) return suspended
                Unit
            }
            // Variant 16 turns each captured source into its flow and merges the flows with merge
            // (buffered, suspending when the buffer is full). It then collects the merged flow into
            // a LocationUpdateForwarder built on target.
            16 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val sources = captured as List<LocationSource>
                        val flows = sources.map { it.states }
                        val merged: Flow<LocationData> = flows.merge()
                        val collector = LocationUpdateForwarder(target as MergedLocationStream, 0)
                        label = 1
                        if (FlowCalls.collect(merged, collector, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 17 reads four optional keys from app_quality. A missing key leaves its value
            // null. A JSONException is logged and keeps any values read before it. If the whole
            // object lacks app_quality, all four values stay null.
            17 -> {
                val remoteSettings = target as RemoteSettings
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val json = captured as JSONObject
                        Log.d("FirebaseSessions", "Fetched settings: $json")
                        var sessionsEnabled: Boolean? = null
                        var samplingRate: Double? = null
                        var sessionTimeoutSeconds: Int? = null
                        var cacheDuration: Int? = null
                        if (json.has("app_quality")) {
                            val quality = json.get("app_quality") as JSONObject
                            try {
                                sessionsEnabled = if (quality.has("sessions_enabled")) quality.get("sessions_enabled") as Boolean? else null
                                samplingRate = if (quality.has("sampling_rate")) quality.get("sampling_rate") as Double? else null
                                sessionTimeoutSeconds = if (quality.has("session_timeout_seconds")) quality.get("session_timeout_seconds") as Int? else null
                                if (quality.has("cache_duration")) {
                                    cacheDuration = quality.get("cache_duration") as Int?
                                }
                            } catch (e: JSONException) {
                                Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                            }
                        }
                        val store = remoteSettings.store
                        // A missing cache_duration falls back to
                        // RemoteSettings.DEFAULT_CACHE_DURATION. For example,
                        // {"app_quality":{"sessions_enabled":false}} stores false, null, null,
                        // RemoteSettings.DEFAULT_CACHE_DURATION.
                        val duration = cacheDuration ?: RemoteSettings.DEFAULT_CACHE_DURATION
                        val fetchedAt = remoteSettings.clock.now().millis
                        val fetched = FetchedSettings(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchedAt)
                        label = 1
                        if (store.updateSettings(fetched, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 18 throws ClientEngineClosedException unless the client's job exists and is
            // active. The value of client.execute is the body's own result, so a suspension or a
            // direct value passes straight to the caller.
            18 -> {
                val client = captured as HttpEngine
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val job = client.coroutineContext()[Job]
                        if (job == null || !job.isActive) {
                            throw ClientEngineClosedException()
                        }
                        val request = target as RequestBuilderHolder
                        label = 1
                        client.execute(request, this)
                    }
                    1 -> {
                        throwOnFailure(result)
                        // This is the resume after client.execute suspended. Its result becomes the
                        // lambda's value.
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Variant 19 hands the migrations list in target and the captured migration target to
            // MigrationRunner.runMigrations.
            19 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val migrationTarget = captured as MigrationTarget
                        val migrations = target as List<*>
                        label = 1
                        if (MigrationRunner.runMigrations(migrations, migrationTarget, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 20 calls the stored block with holder.value. As in variant 18, the block's
            // return value, which may be the suspended marker, is returned unchanged.
            20 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val block = captured as Function2<Any?, Any?, Any?>
                        val value = (target as StoreData).value
                        label = 1
                        block.invoke(value, this)
                    }
                    1 -> {
                        throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Variant 21 passes the captured message to MemoryDataStore.handleUpdate together with
            // the store held in target.
            21 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val message = captured as UpdateMessage
                        val store = target as MemoryDataStore
                        label = 1
                        if (MemoryDataStore.handleUpdate(store, message, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 22 drains messages while the counter in worker.fourth stays above zero. Each
            // pass receives from the channel (label 1), applies the action (label 2), then
            // decrements the counter. For example, a count of 3 at entry handles three messages and
            // ends when the count reaches 0.
            22 -> {
                val worker = target as SharedObjects
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        // A fresh run requires a positive count. check throws
                        // IllegalStateException otherwise.
                        check(((worker.fourth as ValueHolder).value as AtomicInteger).get() > 0)
                    }
                    1 -> {
                        // The action was saved in captured before the receive suspended. It is
                        // read back here so the received message can be applied to it.
                        val action = captured as Function2<Any?, Any?, Any?>
                        throwOnFailure(result)
                        captured = null
                        label = 2
                        if (action.invoke(result, this) === suspended) return suspended
                        // The decrement is done here, and again in step 2, because a resumed pass
                        // skips the loop condition that performs it in an uninterrupted pass.
                        if (((worker.fourth as ValueHolder).value as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    2 -> {
                        throwOnFailure(result)
                        if (((worker.fourth as ValueHolder).value as AtomicInteger).decrementAndGet() == 0) return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Handle queued messages until the pending count drops to zero.
                do {
                    // ensureActive is called on worker.first's context before every receive,
                    // including the first.
                    (worker.first as CoroutineScope).coroutineContext.ensureActive()
                    val action = worker.second as Function2<Any?, Any?, Any?>
                    val channel = worker.third as ReceiveChannel<*>
                    captured = action
                    label = 1
                    val message = ChannelCalls.receive(channel, this)
                    if (message === suspended) return suspended
                    captured = null
                    label = 2
                    if (action.invoke(message, this) === suspended) return suspended
                } while (((worker.fourth as ValueHolder).value as AtomicInteger).decrementAndGet() != 0)
                Unit
            }
            // Variant 23 runs an edit with a re-entry guard. A nested call while editing is true
            // throws before any work starts. The flag stays true while the edit is suspended, and
            // is cleared only when the edit returns or throws.
            23 -> {
                val storage = captured as JavaDataStorage
                val editing = storage.editing
                val step = label
                if (step != 0 && step != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (step == 0) {
                    throwOnFailure(result)
                    if (editing.get() == true) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    editing.set(true)
                }
                val edited = try {
                    if (step == 0) {
                        val store = storage.store
                        // The transform wraps the target function in PresenceSuspendTask, and
                        // PreferencesEditor.edit applies it to the store. The updated
                        // MutablePreferences becomes the body's result.
                        val transform = PresenceSuspendTask(target as Function1<*, *>, null, 10)
                        label = 1
                        val updated = PreferencesEditor.edit(store, transform, this)
                        if (updated === suspended) return suspended
                        updated as MutablePreferences
                    } else {
                        throwOnFailure(result)
                        result as MutablePreferences
                    }
                } catch (e: Throwable) {
                    // The flag is cleared before rethrowing, so a failed edit does not leave later
                    // edits rejected.
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                edited
            }
            // Variant 24 takes the first value of the store's flow through first and reads the
            // key in target from it. A null value, or a null lookup result, gives -1L.
            24 -> {
                val preferences = when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val flow = (captured as JavaDataStorage).store.data()
                        label = 1
                        val first = FlowCalls.first(flow, this)
                        if (first === suspended) return suspended
                        first
                    }
                    1 -> {
                        throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (preferences as MutablePreferences?)?.get(target as PreferenceKey) ?: -1L
            }
            // Variant 25 is a fall-through sequence keyed on the entry step. It waits on the
            // captured list, calls TorchControl.setFlashMode(torch, 0, 6), then calls
            // TorchControl.setFlashMode(torch, 2, 6), waiting through await after each call.
            // Resuming with label 2 therefore skips the wait and the first call and runs only the
            // second.
            25 -> {
                val torch = (target as TorchStateReset).torchControl
                val step = label
                if (step != 0 && step != 1 && step != 2 && step != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A single throwOnFailure call serves every step, because all steps share this one
                // entry point.
                throwOnFailure(result)
                if (step == 0) {
                    label = 1
                    if (CoroutineCalls.joinAll(captured as List<*>, this) === suspended) return suspended
                }
                if (step <= 1) {
                    if (PipeLog.isDebugLoggable("CXCP")) {
                        Log.d("CXCP", "Re-enable Torch to correct the Torch state")
                    }
                    val turnOff = TorchControl.setFlashMode(torch, 0, 6)
                    label = 2
                    if (CoroutineCalls.await(turnOff, this) === suspended) return suspended
                }
                if (step <= 2) {
                    val turnOn = TorchControl.setFlashMode(torch, 2, 6)
                    label = 3
                    if (CoroutineCalls.await(turnOn, this) === suspended) return suspended
                }
                if (PipeLog.isDebugLoggable("CXCP")) {
                    Log.d("CXCP", "Re-enable Torch to correct the Torch state, done")
                }
                Unit
            }
            // Variant 26 passes the target Uri to store.record and completes once that call
            // returns.
            26 -> {
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val store = (captured as SavedImageRecorder).store
                        val uri = target as Uri
                        label = 1
                        if (store.record(uri, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Variant 27 waits for the request's job through await before calling target.submit
            // with the request. The call therefore runs only after the wait has finished, on both the
            // direct path and the resumed path.
            27 -> {
                val request = captured as PendingCaptureRequest
                when (label) {
                    0 -> {
                        throwOnFailure(result)
                        val job = request.job
                        label = 1
                        if (CoroutineCalls.await(job, this) === suspended) return suspended
                    }
                    1 -> throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (target as CaptureRequestSubmitter).submit.invoke(request)
                Unit
            }
            // Variant 28 delegates to isFeatureCombinationSupported, and its Boolean is the
            // lambda's value.
            28 -> isFeatureCombinationSupported(result)
            else -> {
                // Variant 29, and any variant number not matched above, waits for every deferred
                // in the captured list through awaitAll. It logs before and after the wait and
                // returns the awaited results instead of Unit.
                val control = target as StillCaptureRequestControl
                val results = when (label) {
                    0 -> {
                        throwOnFailure(result)
                        if (PipeLog.isDebugLoggable("CXCP")) {
                            Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $control")
                        }
                        val deferreds = captured as List<*>
                        label = 1
                        val awaited = CoroutineCalls.awaitAll(deferreds, this)
                        if (awaited === suspended) return suspended
                        awaited
                    }
                    1 -> {
                        throwOnFailure(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (PipeLog.isDebugLoggable("CXCP")) {
                    Log.d("CXCP", "StillCaptureRequestControl: Waiting for deferred list from $control done")
                }
                results
            }
        }
    }
}
