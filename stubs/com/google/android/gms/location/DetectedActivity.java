/*
 * Stand-in for Play services' detected activity: an activity type and the confidence in percent.
 */
package com.google.android.gms.location;

public class DetectedActivity {
    public final int type;
    public final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }
}
