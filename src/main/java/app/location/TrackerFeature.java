/*
 * A part of tracking that is switched on while the LOCATION setting is not Off and off when it
 * is: variant names the TrackerControlCoroutine toggle that switches it, and StartupService runs
 * that toggle in scope on each change.
 */
package app.location;

import android.content.Context;

import app.scheduling.Scheduler;

import kotlinx.coroutines.CoroutineScope;

public abstract class TrackerFeature {
    public final CoroutineScope scope;
    public final Context context;
    public final Scheduler settings;
    public final int variant;

    protected TrackerFeature(CoroutineScope scope, Context context, Scheduler settings, int variant) {
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.variant = variant;
    }
}
