/*
 * Runs one of six on/off actions, picked by variant, each time a value is collected: 0 registers
 * or removes activity-transition and activity-update requests, 1 schedules or cancels the
 * heartbeat alarm, 2 starts or stops TrackerService, 3 acquires or releases a wake lock, 4 writes
 * a flag into a ConfigScope, and 5 sets a camera session's active resume mode. invoke copies this
 * instance through create, binding the new value, then runs invokeSuspend once. No branch
 * suspends, so every call finishes synchronously and returns Unit.
 */
package app.location;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import app.actions.RequestAction;

import app.api.CallBuilder;

import app.camera.presence.ResumeModeState;

import app.objects.IntentHelper;

import app.codec.ResultUtils;

import app.collections.Iterables;
import app.collections.Lists;
import app.collections.MutableCollections;

import app.config.ConfigScope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.dispatch2.SwitchCallback;

import app.executors.MainExecutor;

import kotlin.jvm.functions.Function2;

import app.inject.LambdaCase;

import app.keys.SettingKeys;

import app.listeners.FailureLogger;

import app.recognition.RecognitionClient;

import app.removal.RemoveAction;

import app.session.CameraSession;

import app.logging.AppLogger;
import app.support.Permissions;

import app.tasks.PendingTask;
import app.tasks.TaskExecutors;

import app.transitions.TransitionRequest;
import app.transitions.TransitionSpec;
import app.transitions.UpdateRequest;

import app.usecase.UseCaseCamera;

import app.values.ValueKey;
import app.values.ValueStore;

import io.flutter.view.ServiceLauncher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.pelsavan.client.ActivityRecognitionReceiver;
import org.pelsavan.client.HeartbeatReceiver;
import org.pelsavan.client.TrackerService;

public final class TrackerControlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which feature this coroutine toggles.
    public final int variant;
    /**
     * Holds the object the variant acts on; for variant 4 it starts null and create sets it to the
     * incoming ConfigScope.
     */
    public Object target;
    /**
     * The on/off flag: the collected Boolean for variants 0 to 3, or a fixed value from the
     * constructor for variants 4 and 5.
     */
    public boolean flag;

    /**
     * Used for variants 0 to 3; flag stays false until create copies the collected Boolean in.
     */
    public TrackerControlCoroutine(TrackerFeature trackerFeature, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = trackerFeature;
    }

    /**
     * Builds a fresh instance per call. Variants 0 to 3 keep the target and take obj as the new
     * flag, variant 4 keeps its flag and takes obj as the scope, and variant 5 ignores obj and
     * keeps camera and flag.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0: {
                TrackerControlCoroutine trackerControlCoroutine = new TrackerControlCoroutine((ActivityTransitionTracker) this.target, continuation, 0);
                // Unboxing the Boolean into flag means a null value throws NullPointerException
                // here.
                trackerControlCoroutine.flag = (Boolean) obj;
                return trackerControlCoroutine;
            }
            case 1: {
                TrackerControlCoroutine trackerControlCoroutine = new TrackerControlCoroutine((GeofenceStateHolder) this.target, continuation, 1);
                trackerControlCoroutine.flag = (Boolean) obj;
                return trackerControlCoroutine;
            }
            case 2: {
                TrackerControlCoroutine trackerControlCoroutine = new TrackerControlCoroutine((ActivityProvider) this.target, continuation, 2);
                trackerControlCoroutine.flag = (Boolean) obj;
                return trackerControlCoroutine;
            }
            case 3: {
                TrackerControlCoroutine trackerControlCoroutine = new TrackerControlCoroutine((PassiveTracker) this.target, continuation, 3);
                trackerControlCoroutine.flag = (Boolean) obj;
                return trackerControlCoroutine;
            }
            case 4: {
                // Variant 4 reuses the fixed flag and stores the incoming ConfigScope as the
                // receiver.
                TrackerControlCoroutine trackerControlCoroutine = new TrackerControlCoroutine(this.flag, continuation);
                trackerControlCoroutine.target = obj;
                return trackerControlCoroutine;
            }
            default:
                // Any variant other than 0 to 4 is rebuilt as variant 5 with the same camera and
                // flag.
                return new TrackerControlCoroutine(continuation, (UseCaseCamera) this.target, this.flag);
        }
    }

    // How a launched coroutine builds its instance: the same as create with the value and the
    // completion in the other order.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return create(continuation, obj);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                TrackerControlCoroutine trackerControlCoroutine = (TrackerControlCoroutine) create((Continuation) obj2, (Boolean) obj);
                Unit unit = Unit.INSTANCE;
                trackerControlCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TrackerControlCoroutine trackerControlCoroutine = (TrackerControlCoroutine) create((Continuation) obj2, (Boolean) obj);
                Unit unit = Unit.INSTANCE;
                trackerControlCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TrackerControlCoroutine trackerControlCoroutine = (TrackerControlCoroutine) create((Continuation) obj2, (Boolean) obj);
                Unit unit = Unit.INSTANCE;
                trackerControlCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                TrackerControlCoroutine trackerControlCoroutine = (TrackerControlCoroutine) create((Continuation) obj2, (Boolean) obj);
                Unit unit = Unit.INSTANCE;
                trackerControlCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                TrackerControlCoroutine trackerControlCoroutine = (TrackerControlCoroutine) create((Continuation) obj2, (ConfigScope) obj);
                Unit unit = Unit.INSTANCE;
                trackerControlCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                TrackerControlCoroutine trackerControlCoroutine = (TrackerControlCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
                Unit unit = Unit.INSTANCE;
                trackerControlCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ActivityTransitionTracker activityTransitionTracker = (ActivityTransitionTracker) this.target;
                RecognitionClient client = activityTransitionTracker.client;
                ResultUtils.throwIfFailure(obj);
                if (this.flag) {
                    Context context = activityTransitionTracker.context;
                    // Registration runs only while no transitions intent is stored, so a repeated
                    // true value does not register twice.
                    if (activityTransitionTracker.transitionsIntent == null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // From API 29 the runtime ACTIVITY_RECOGNITION permission is checked;
                            // without it nothing is registered and transitionsIntent stays null,
                            // so a later true value tries again.
                            if (!Permissions.isGranted(context, "android.permission.ACTIVITY_RECOGNITION")) {
                                Logger2.log("Activity recognition permission missing, skipping");
                                return unit;
                            }
                        }
                        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, ActivityRecognitionReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                        // Stored so the false branch can remove exactly this registration later.
                        activityTransitionTracker.transitionsIntent = broadcast;
                        // Five activity types, each paired with the two transition types below,
                        // give 10 TransitionSpec entries in the request.
                        Iterable activityTypes = Lists.listOf(new Integer[]{3, 0, 1, 8, 7});
                        ArrayList arrayList = new ArrayList();
                        for (Number activityType : (Iterable<Number>) activityTypes) {
                            int type = activityType.intValue();
                            Iterable transitionTypes = Lists.listOf(new Integer[]{0, 1});
                            ArrayList typeTransitions = new ArrayList(Iterables.sizeOrDefault(transitionTypes, 10));
                            for (Number transitionType : (Iterable<Number>) transitionTypes) {
                                int transition = transitionType.intValue();
                                TransitionSpec.checkTransitionType(transition);
                                // Both conditions hold for every value in these fixed lists, since
                                // none of them is -1.
                                IntentHelper.checkArgument("Activity type not set.", type != -1);
                                IntentHelper.checkArgument("Activity transition type not set.", transition != -1);
                                typeTransitions.add(new TransitionSpec(type, transition));
                            }
                            MutableCollections.addAll(arrayList, typeTransitions);
                        }
                        TransitionRequest transitionRequest = new TransitionRequest(arrayList, null, null, null);
                        // The request carries the client's attribution tag and the broadcast
                        // intent with request code 0.
                        transitionRequest.tag = client.attributionTag;
                        CallBuilder callBuilder = CallBuilder.create();
                        callBuilder.action = new RequestAction(16, transitionRequest, broadcast);
                        callBuilder.methodKey = 2405;
                        PendingTask transitionTask = client.execute(1, callBuilder.build());
                        // Success and failure are only reported through listeners.
                        // transitionsIntent is already stored at this point, so a failed
                        // registration is not retried on the next true value.
                        SwitchCallback transitionCallback = new SwitchCallback(24, new LambdaCase(13));
                        MainExecutor mainExecutor = TaskExecutors.MAIN;
                        transitionTask.addSuccessListener(mainExecutor, transitionCallback);
                        transitionTask.addFailureListener(new FailureLogger(7));
                        // Request code 1 keeps this PendingIntent distinct from the transitions
                        // one; with the same code and an equal Intent, FLAG_UPDATE_CURRENT would
                        // hand back the same object.
                        PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 1, new Intent(context, ActivityRecognitionReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                        activityTransitionTracker.updatesIntent = broadcast2;
                        UpdateRequest updateRequest = new UpdateRequest(0L, true, null, null, null, false, null, 0L, null);
                        updateRequest.tag = client.attributionTag;
                        CallBuilder callBuilder2 = CallBuilder.create();
                        callBuilder2.action = new RequestAction(17, updateRequest, broadcast2);
                        callBuilder2.methodKey = 2401;
                        PendingTask updateTask = client.execute(1, callBuilder2.build());
                        SwitchCallback updateCallback = new SwitchCallback(25, new LambdaCase(14));
                        updateTask.addSuccessListener(mainExecutor, updateCallback);
                        updateTask.addFailureListener(new FailureLogger(8));
                    }
                } else {
                    // Stopping cancels the tracker's job, then calls release(), and only then
                    // removes the transition registration if one was made.
                    Job jobHandle = activityTransitionTracker.stopDetectionJob;
                    if (jobHandle != null) {
                        jobHandle.cancel(null);
                    }
                    activityTransitionTracker.stopDetectionJob = null;
                    activityTransitionTracker.release();
                    PendingIntent pendingIntent = activityTransitionTracker.transitionsIntent;
                    if (pendingIntent != null) {
                        CallBuilder removeBuilder = CallBuilder.create();
                        removeBuilder.action = new RemoveAction(pendingIntent, 0);
                        removeBuilder.methodKey = 2406;
                        // The outcome of the removal task is not observed; the log line follows
                        // immediately.
                        client.execute(1, removeBuilder.build());
                        Logger2.log("Activity transitions removed");
                    }
                    // Clearing the field lets the next true value register again.
                    activityTransitionTracker.transitionsIntent = null;
                }
                return unit;
            }
            case 1: {
                GeofenceStateHolder geofenceStateHolder = (GeofenceStateHolder) this.target;
                ResultUtils.throwIfFailure(obj);
                if (this.flag) {
                    // Scheduling is delegated entirely to GeofenceStateHolder.scheduleAlarm.
                    GeofenceStateHolder.scheduleAlarm(geofenceStateHolder);
                } else {
                    AlarmManager alarmManager = geofenceStateHolder.alarmManager;
                    Context context = geofenceStateHolder.context;
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, HeartbeatReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    alarmManager.cancel(broadcast);
                    Logger2.log("Heartbeat alarm cancelled");
                }
                return unit;
            }
            case 2: {
                Context context = ((ActivityProvider) this.target).context;
                ResultUtils.throwIfFailure(obj);
                if (this.flag) {
                    Intent intent = new Intent(context, TrackerService.class);
                    try {
                        int sdkInt = Build.VERSION.SDK_INT;
                        // From API 26 the service starts in the foreground, except on API 33 and
                        // above without POST_NOTIFICATIONS, where plain startService is used; e.g.
                        // API 34 with the permission denied gives foreground false.
                        if (sdkInt >= Build.VERSION_CODES.O) {
                            int notificationId = TrackerService.notificationId;
                            boolean foreground = sdkInt < Build.VERSION_CODES.TIRAMISU || Permissions.isGranted(context, "android.permission.POST_NOTIFICATIONS");
                            if (foreground) {
                                ServiceLauncher.startForegroundService(context, intent);
                            } else {
                                context.startService(intent);
                            }
                        } else {
                            context.startService(intent);
                        }
                    } catch (IllegalStateException e) {
                        Logger2.log("Service start blocked: " + e);
                    }
                } else {
                    // Stop is requested whether or not the service is running.
                    context.stopService(new Intent(context, TrackerService.class));
                }
                return unit;
            }
            case 3: {
                PassiveTracker wakeLockHolder = (PassiveTracker) this.target;
                ResultUtils.throwIfFailure(obj);
                if (this.flag) {
                    // A lock is acquired only when none is held and a PowerManager exists, so
                    // repeated true values do not stack locks.
                    if (wakeLockHolder.wakeLock == null && wakeLockHolder.powerManager != null) {
                        PowerManager.WakeLock newWakeLock = wakeLockHolder.powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "pelsavan:tracker");
                        if (newWakeLock != null) {
                            // Acquired without a timeout, so it stays held until the false branch
                            // releases it.
                            newWakeLock.acquire();
                            Logger2.log("Wakelock acquired");
                        }
                        // If newWakeLock returned null, the field stays null and the next true
                        // value tries again.
                        wakeLockHolder.wakeLock = newWakeLock;
                    }
                } else {
                    PowerManager.WakeLock wakeLock = wakeLockHolder.wakeLock;
                    if (wakeLock != null) {
                        wakeLock.release();
                        // Clearing the field after release lets a later true value acquire a fresh
                        // lock.
                        wakeLockHolder.wakeLock = null;
                        Logger2.log("Wakelock released");
                    }
                }
                return unit;
            }
            case 4: {
                ConfigScope configScope = (ConfigScope) this.target;
                ResultUtils.throwIfFailure(obj);
                ValueStore values = configScope.values;
                ValueKey key = SettingKeys.FLAG;
                boolean enabled = this.flag;
                // Stores a supplier; enabled is copied into a local so the lambda captures only
                // the flag, not this coroutine.
                values.put(key, () -> Boolean.valueOf(enabled));
                return unit;
            }
            default: {
                ResultUtils.throwIfFailure(obj);
                // If the camera is already closed, nothing changes and only a debug line is
                // written when the CXCP tag is loggable.
                if (((UseCaseCamera) this.target).closed.get()) {
                    if (AppLogger.isLoggable("CXCP")) {
                        Log.d("CXCP", "UseCaseCamera is closed before setActiveResumeMode, skipping setup.");
                    }
                } else {
                    CameraSession cameraSession = ((UseCaseCamera) this.target).sessionProvider.get();
                    boolean active = this.flag;
                    ResumeModeState resumeModeState = cameraSession.resumeModeState;
                    // The flag is written under the state's own lock, so code that reads it under
                    // the same lock sees the update.
                    synchronized (resumeModeState.lock) {
                        resumeModeState.activeResumeMode = active;
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Builds variant 5 directly with its camera and a fixed flag.
     */
    public TrackerControlCoroutine(Continuation continuation, UseCaseCamera useCaseCamera, boolean active) {
        super(2, continuation);
        this.variant = 5;
        this.target = useCaseCamera;
        this.flag = active;
    }

    /**
     * Builds variant 4 with a fixed flag; target stays null until create supplies the
     * scope.
     */
    public TrackerControlCoroutine(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.variant = 4;
        this.flag = enabled;
    }
}
