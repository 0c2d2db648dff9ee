/*
 * Holds a partial wake lock while tracking is on, when the config asks for one: its toggle
 * acquires the lock from the PowerManager and releases it.
 */
package app.location;

import android.content.Context;
import android.os.PowerManager;

import app.scheduling.Scheduler;

public final class PassiveTracker extends TrackerFeature {
    public final PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;

    public PassiveTracker(LocationContext scope, Context context, Scheduler settings) {
        super(scope, context, settings, 3);
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }
}
