/*
 * A request for one current location: the priority asked for and how long to wait for a fix. The
 * other values of the constructor (the greatest age of a cached fix, granularity, bypass,
 * throttling, work source and impersonation) are left to the client's own rules.
 */
package i9;

import android.os.WorkSource;

public final class f_2 {
    public final int priority;
    public final long durationMillis;

    public f_2(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis, boolean bypass, int throttleBehavior, WorkSource workSource, Object impersonation) {
        this.priority = priority;
        this.durationMillis = durationMillis;
    }
}
