/*
 * Returns the time elapsed since boot in nanoseconds, reading either the nanosecond clock or the
 * millisecond clock as mode decides.
 */
package app.codec;

import android.os.SystemClock;

public final class ElapsedClock {
    public final int mode;

    public ElapsedClock(int i) {
        this.mode = i;
    }

    public final long nowNanos() {
        // Mode 0 reads the nanosecond clock; otherwise milliseconds are scaled to nanoseconds.
        switch (this.mode) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                // Every mode other than 0 takes this path; for example, 1500 ms gives
                // 1,500,000,000 ns, so precision stays at whole milliseconds.
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
