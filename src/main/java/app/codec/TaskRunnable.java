/*
 * Runs one of four unrelated jobs, chosen by taskId. The generic fields first, second, third, time
 * and owner change meaning with that id. Id 0 records barcode task input in a model cache and may
 * queue a host call. Id 1 updates a session's current screen, and id 2 forwards to a screen
 * tracker. Any other id, such as the 3 set by the EventDispatcher constructor, sends a screen_view
 * event. Each constructor fixes the field types its case casts to, so a mismatched id fails with
 * ClassCastException in run.
 */
package app.codec;

import analytics.AnalyticsService;
import analytics.EventBuilder;
import analytics.EventDispatcher;
import analytics.EventParams;
import analytics.ScreenTracker;
import analytics.SessionTracker;
import analytics.TrackerProvider;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.barcode.internal.zzk;

import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int taskId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;
    public final Object owner;

    /**
     * Builds a case-0 job: manager, key and input go into first to third, and the barcode task
     * becomes the owner.
     */
    public TaskRunnable(ModelResourceManager modelResourceManager, ModelKey modelKey, TaskInput taskInput, long time, zzk barcodeTask) {
        this.taskId = 0;
        this.first = modelResourceManager;
        this.second = modelKey;
        this.third = taskInput;
        this.time = time;
        this.owner = barcodeTask;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                ModelResourceManager modelResourceManager = (ModelResourceManager) first;
                ModelKey modelKey = (ModelKey) second;
                TaskInput taskInput = (TaskInput) third;
                long taskTime = time;
                zzk barcodeTask = (zzk) owner;
                // The TaskCache for each key is created on first use, so the record call below
                // always finds one.
                if (!modelResourceManager.cache.containsKey(modelKey)) {
                    modelResourceManager.cache.put(modelKey, new TaskCache());
                }
                modelResourceManager.cache.get(modelKey).record(taskInput, taskTime);
                // elapsedRealtime is monotonic and keeps counting through sleep, so wall-clock
                // changes do not affect throttling.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The call time is stored before the callback is queued on the worker executor, so
                // later runs for this key are measured from now.
                if (modelResourceManager.shouldCallHost(modelKey, elapsedRealtime)) {
                    modelResourceManager.lastCallTime.put(modelKey, elapsedRealtime);
                    MLTaskExecutor.workerThreadExecutor().execute(new TaskCallback(modelResourceManager, modelKey, barcodeTask));
                    return;
                }
                return;
            case 1:
                TrackerProvider trackerProvider = (TrackerProvider) owner;
                SessionTracker sessionTracker = trackerProvider.tracker;
                String value = (String) first;
                String screenName = (String) second;
                // With no value, the name changes only when none is set yet or it already equals
                // screenName, and then the params are cleared. For example, current name "a" and
                // screenName "b" change nothing.
                if (value == null) {
                    sessionTracker.getExecutor().assertInitialized();
                    String currentName = sessionTracker.screenName;
                    if (currentName == null || currentName.equals(screenName)) {
                        sessionTracker.screenName = screenName;
                        sessionTracker.screenParams = null;
                        return;
                    }
                    return;
                }
                // With a value, new params are built from third, time and value, and both name and
                // params are replaced.
                EventParams eventParams = new EventParams((String) third, time, value);
                sessionTracker.getExecutor().assertInitialized();
                String previousName = sessionTracker.screenName;
                if (previousName != null) {
                    previousName.equals(screenName);
                }
                sessionTracker.screenName = screenName;
                sessionTracker.screenParams = eventParams;
                return;
            case 2:
                // Case 2 passes time, third, first and second to trackScreen in that order.
                long eventTime = time;
                ((ScreenTracker) owner).trackScreen(eventTime, third, (String) first, (String) second);
                return;
            default:
                Bundle bundle = (Bundle) first;
                // Both keys are removed from the caller's own bundle, in place, before it becomes
                // the event's parameters.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                EventDispatcher eventDispatcher = (EventDispatcher) owner;
                EventBuilder eventBuilder = eventDispatcher.service.eventBuilder;
                // The builder is validated before it builds the screen_view event.
                AnalyticsService.validate(eventBuilder);
                ((EventDispatcher) owner).dispatch((EventParams) second, (EventParams) third, time, true, eventBuilder.buildEvent("screen_view", bundle, null, false));
                return;
        }
    }

    /**
     * General constructor for ids 1 and 2, where owner must be a TrackerProvider or a
     * ScreenTracker; any other id goes to the default case.
     */
    public TaskRunnable(Object owner, String first, String second, Object third, long time, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
        this.owner = owner;
    }

    /**
     * Builds the default-case job with id 3; a null dispatcher fails here rather than later in
     * run.
     */
    public TaskRunnable(EventDispatcher eventDispatcher, Bundle bundle, EventParams eventParams, EventParams previousParams, long time) {
        this.taskId = 3;
        this.first = bundle;
        this.second = eventParams;
        this.third = previousParams;
        this.time = time;
        Objects.requireNonNull(eventDispatcher);
        this.owner = eventDispatcher;
    }
}
