/*
 * Keeps TrackerService running while tracking is on: its toggle starts the service and stops it.
 */
package app.location;

import android.content.Context;

import app.scheduling.Scheduler;

public final class ActivityProvider extends TrackerFeature {
    public ActivityProvider(LocationContext scope, Context context, Scheduler settings) {
        super(scope, context, settings, 2);
    }
}
