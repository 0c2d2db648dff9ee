/*
 * Runs IntervalTimer against Robolectric's shadow clock: close before start throws, a start and
 * close pair records one interval, and recorded values accumulate. Reporter.reports rises by one
 * once fifty intervals are in, and after five hundred the counters and start time are back at
 * zero. A later gap of two seconds between records restarts the run. A second test checks that
 * NoopIntervalTimer ignores every call and that LoggingOptions instances are equal to each other
 * but not to an MlKitLoggingOptions.
 */
package app.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.codec.MlKitLoggingOptions;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class IntervalTimerTest {
    @Test
    public void timerRecordsBracketedIntervalsReportsEveryFiftyAndRestartsItsRun() {
        IntervalTimer timer = new IntervalTimer("frames");
        assertThrows(IllegalStateException.class, timer::close);
        timer.start();
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        timer.close();
        assertEquals(1, timer.frameCount);
        // 5 ms on the shadow clock is stored as 5000, so intervals are kept in microseconds.
        assertEquals(5000, timer.minValue);
        assertEquals(5000, timer.maxValue);

        int reports = Reporter.reports;
        for (int i = 2; i <= 50; i++) {
            timer.record(i);
        }
        // Values 2 to 50 bring the count to fifty, which triggers one report; the minimum drops
        // from 5000 to 2.
        assertEquals(reports + 1, Reporter.reports);
        assertEquals(2, timer.minValue);
        for (int i = 51; i <= 500; i++) {
            timer.record(i);
        }
        assertEquals(0, timer.frameCount);
        assertEquals(0, timer.startTime);

        timer.record(7);
        // Two seconds after the 7, recording 9 leaves a single interval with minimum 9, so the
        // earlier run was discarded.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        timer.record(9);
        assertEquals(1, timer.frameCount);
        assertEquals(9, timer.minValue);
    }

    @Test
    public void noopTimerRecordsNothingAndLoggingOptionsAreAllEqual() {
        NoopIntervalTimer timer = NoopIntervalTimer.NOOP;
        timer.close();
        timer.start();
        timer.record(5);
        assertEquals(0, timer.frameCount);
        assertEquals(0, timer.startTime);

        assertEquals(new LoggingOptions(), new LoggingOptions());
        assertEquals(1269983555, new LoggingOptions().hashCode());
        assertNotEquals(new LoggingOptions(), new MlKitLoggingOptions("vision-common", 1));
    }
}
