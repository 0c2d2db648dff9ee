/*
 * Stand-in for Play services' activity recognition client. The recognition engine is not rebuilt:
 * the client keeps each registered request by the PendingIntent it reports to, and removing by
 * that PendingIntent drops the registration.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;

import java.util.HashMap;
import java.util.Map;

public class ActivityRecognitionClient {
    public final Map<PendingIntent, Object> transitionRequests = new HashMap<>();
    public final Map<PendingIntent, Long> updateRequests = new HashMap<>();

    public void requestActivityTransitionUpdates(Object request, PendingIntent intent) {
        transitionRequests.put(intent, request);
    }

    public void requestActivityUpdates(long intervalMillis, PendingIntent intent) {
        updateRequests.put(intent, intervalMillis);
    }

    public void removeActivityTransitionUpdates(PendingIntent intent) {
        transitionRequests.remove(intent);
    }

    public void removeActivityUpdates(PendingIntent intent) {
        updateRequests.remove(intent);
    }
}
