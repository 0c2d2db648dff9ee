/*
 * Merges the session configs of several use cases into one. The template type of highest priority
 * (preview, then zero shutter lag, then record) wins; two different expected frame rate ranges make
 * the merge invalid. build builds the merged config (its repeating capture config), isValid tells
 * whether it is valid.
 */
package camerax.session;

import android.util.Range;

import java.util.List;

public final class SessionConfigMerger {
    private static final List<Integer> TEMPLATE_PRIORITY = List.of(1, 5, 3);
    private static final Range<Integer> UNSPECIFIED = new Range<>(0, 0);

    private int templateType = -1;
    private Range<Integer> frameRateRange = UNSPECIFIED;
    private boolean valid = true;

    public void add(SessionConfig config) {
        int template = config.repeatingCaptureConfig.templateType;
        if (template != -1 && TEMPLATE_PRIORITY.indexOf(template) >= TEMPLATE_PRIORITY.indexOf(templateType)) {
            templateType = template;
        }
        Range<Integer> range = config.repeatingCaptureConfig.getExpectedFrameRateRange();
        if (!range.equals(UNSPECIFIED)) {
            if (frameRateRange.equals(UNSPECIFIED)) {
                frameRateRange = range;
            } else if (!frameRateRange.equals(range)) {
                valid = false;
            }
        }
    }

    public SessionConfig build() {
        return new SessionConfig(new CaptureConfig(templateType, frameRateRange), List.of(), null);
    }

    public boolean isValid() {
        return valid;
    }
}
