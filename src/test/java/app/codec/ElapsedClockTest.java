/*
 * Checks that ClockSelector's shared clock runs in mode 0 and reads
 * SystemClock.elapsedRealtimeNanos, while an ElapsedClock in mode 1 reads the millisecond clock
 * scaled to nanoseconds.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ElapsedClockTest {
    @Test
    public void selectorPicksTheNanosecondClockAndEachModeReadsElapsedTime() {
        // The shadow clock stands still between calls, so both sides of each assertion read the
        // same instant.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        assertEquals(0, ClockSelector.CLOCK.mode);
        assertEquals(SystemClock.elapsedRealtimeNanos(), ClockSelector.CLOCK.nowNanos());
        assertEquals(SystemClock.elapsedRealtime() * 1_000_000L, new ElapsedClock(1).nowNanos());
    }
}
