/*
 * Follows the device's activity through activity recognition while tracking is on: its toggle
 * registers activity transitions and activity updates, reported to ActivityRecognitionReceiver,
 * and removes them. A sample tells the device moves unless it is still; still marks it
 * stationary, and leaving still runs stop detection in stopDetectionJob, which marks it moving.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;

import app.api.CallBuilder;

import app.recognition.RecognitionClient;

import app.removal.RemoveAction;

import app.scheduling.Scheduler;

import kotlinx.coroutines.Job;

public final class ActivityTransitionTracker extends TrackerFeature {
    public final RecognitionClient client;
    public PendingIntent transitionsIntent;
    public PendingIntent updatesIntent;
    public Job stopDetectionJob;

    public ActivityTransitionTracker(LocationContext scope, Context context, Config config, Scheduler settings) {
        super(scope, context, settings, 0);
        this.client = new RecognitionClient(context);
    }

    // Removes the activity-update registration, if one was made.
    public void release() {
        if (updatesIntent != null) {
            CallBuilder removeBuilder = CallBuilder.create();
            removeBuilder.action = new RemoveAction(updatesIntent, 1);
            removeBuilder.methodKey = 2402;
            client.execute(1, removeBuilder.build());
            Logger2.log("Activity updates removed");
        }
        updatesIntent = null;
    }

    public void onSample() {
        settings.setStationary(false);
    }

    public void onStill() {
        settings.setStationary(true);
    }

    public static String activityName(int type) {
        switch (type) {
            case 0:
                return "in vehicle";
            case 1:
                return "on bicycle";
            case 2:
                return "on foot";
            case 3:
                return "still";
            case 5:
                return "tilting";
            case 7:
                return "walking";
            case 8:
                return "running";
            default:
                return "unknown";
        }
    }
}
