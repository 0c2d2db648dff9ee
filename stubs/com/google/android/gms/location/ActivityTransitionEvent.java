/*
 * Stand-in for Play services' activity transition event: the activity type and the transition
 * type, 0 for entering and 1 for leaving.
 */
package com.google.android.gms.location;

public class ActivityTransitionEvent {
    public final int activityType;
    public final int transitionType;

    public ActivityTransitionEvent(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }
}
