/*
 * A capture config: templateType its template type (-1 when none is set), and the frame rate range
 * getExpectedFrameRateRange gives ([0, 0] when none is expected).
 */
package camerax.session;

import android.util.Range;

public final class CaptureConfig {
    public final int templateType;
    private final Range<Integer> frameRateRange;

    public CaptureConfig(int templateType, Range<Integer> frameRateRange) {
        this.templateType = templateType;
        this.frameRateRange = frameRateRange;
    }

    public Range<Integer> getExpectedFrameRateRange() {
        return frameRateRange;
    }
}
