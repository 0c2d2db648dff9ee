/*
 * A capture config: c its template type (-1 when none is set), and the frame rate range a gives
 * ([0, 0] when none is expected).
 */
package camerax.session;

import android.util.Range;

public final class CaptureConfig {
    public final int c;
    private final Range<Integer> frameRateRange;

    public CaptureConfig(int c, Range<Integer> frameRateRange) {
        this.c = c;
        this.frameRateRange = frameRateRange;
    }

    public Range<Integer> a() {
        return frameRateRange;
    }
}
