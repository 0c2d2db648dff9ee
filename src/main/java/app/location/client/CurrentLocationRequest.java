/*
 * A request for one current location: the priority asked for and how long to wait for a fix. The
 * other values of the constructor (the greatest age of a cached fix, granularity, bypass,
 * throttling, work source and impersonation) are left to the client's own rules.
 */
package app.location.client;

import android.os.WorkSource;

public final class CurrentLocationRequest {
    public final int priority;
    public final long durationMillis;

    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass, int throttleBehavior, WorkSource workSource, Object impersonation) {
        this.priority = priority;
        this.durationMillis = durationMillis;
    }
}
