/*
 * start and close bracket one interval: close passes startTime to recordElapsed, which turns it
 * into a duration for record, where all run state changes.
 */
package app.instrumentation;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

/**
 * Measures intervals in microseconds, keeping the minimum and maximum of the current run and
 * reporting every 50 samples. A run restarts after 500 samples or after a gap of at least one
 * second between recordings.
 */
public class IntervalTimer implements Closeable {

    public final static HashMap<String, String> metricTagMap = new HashMap<>();
    public int frameCount = 0;
    /**
     * Zero means start has not run, or a reset in record cleared it; close checks for this.
     */
    public long startTime = 0L;
    public long lastRecordTime = 0L;
    /**
     * Sentinel extremes stored as long, so the first sample of a run replaces both.
     */
    public long minValue = Integer.MAX_VALUE;
    public long maxValue = Integer.MIN_VALUE;

    public IntervalTimer(String tag) {
    }

    /** Starts the timer. */
    public void start() {
        startTime = SystemClock.elapsedRealtimeNanos() / 1000L;
    }

    @Override
    public void close() {
        // After a reset inside record clears startTime, close throws again until start is called.
        if (startTime == 0L) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordElapsed(startTime);
    }

    /** Records one interval, given in microseconds. */
    public void record(long intervalMicroseconds) {
        long now = SystemClock.elapsedRealtimeNanos() / 1000L;

        // lastRecordTime is 0 before the first recording, so the gap check is skipped then.
        if (lastRecordTime != 0) {
            long delta = now - lastRecordTime;
            // The reset comes before counting, so the current sample opens the new run: after a
            // 2-second pause, frameCount ends at 1.
            if (delta >= 1000000L) {
                frameCount = 0;
                startTime = 0L;
                minValue = Integer.MAX_VALUE;
                maxValue = Integer.MIN_VALUE;
            }
        }
        lastRecordTime = now;
        ++frameCount;
        minValue = Math.min(minValue, intervalMicroseconds);
        maxValue = Math.max(maxValue, intervalMicroseconds);

        // Example: the 50th, 100th and later multiples report, and the 500th reports first and
        // then resets.
        if ((frameCount % 50) == 0) {
            Locale locale = Locale.US;
            Reporter.report();
        }

        if ((frameCount % 500) == 0) {
            frameCount = 0;
            startTime = 0L;
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
        }
    }

    /**
     * Similar to {@link #record(long)}, but the interval is the difference between
     * {@code SystemClock.elapsedRealtimeNanos() / 1000L} and the given start.
     */
    public void recordElapsed(long startElapsedRealtime) {
        long endElapsedRealtime = SystemClock.elapsedRealtimeNanos() / 1000L;
        record(endElapsedRealtime - startElapsedRealtime);
    }
}
