/*
 * A capture config: c its template type (-1 when none is set), and the frame rate range a gives
 * ([0, 0] when none is expected).
 */
package n0;

import android.util.Range;

public final class u0_2 {
    public final int c;
    private final Range<Integer> frameRateRange;

    public u0_2(int c, Range<Integer> frameRateRange) {
        this.c = c;
        this.frameRateRange = frameRateRange;
    }

    public Range<Integer> a() {
        return frameRateRange;
    }
}
