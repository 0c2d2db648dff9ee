/*
 * Picks the shared CLOCK once, at class load: mode 0 if the nanosecond call succeeds, otherwise
 * mode 1 after confirming the millisecond call works.
 */
package app.codec;

import android.os.SystemClock;

public abstract class ClockSelector {
    public static final ElapsedClock CLOCK;

    static {
        // Falls back to the millisecond clock when the nanosecond one is unavailable.
        ElapsedClock elapsedClock;
        try {
            SystemClock.elapsedRealtimeNanos();
            elapsedClock = new ElapsedClock(0);
        } catch (Throwable unused) {
            SystemClock.elapsedRealtime();
            elapsedClock = new ElapsedClock(1);
        }
        CLOCK = elapsedClock;
    }
}
