/*
 * Stand-in for CameraX's androidx.camera.video.FallbackStrategy: which quality to take when the
 * wanted ones are not supported, near a given quality, higher or lower, strictly or not.
 */
package androidx.camera.video;

public final class FallbackStrategy {
    private final Quality fallbackQuality;
    private final boolean higher;
    private final boolean strict;

    private FallbackStrategy(Quality fallbackQuality, boolean higher, boolean strict) {
        this.fallbackQuality = fallbackQuality;
        this.higher = higher;
        this.strict = strict;
    }

    public static FallbackStrategy higherQualityOrLowerThan(Quality quality) {
        return new FallbackStrategy(quality, true, false);
    }

    public static FallbackStrategy higherQualityThan(Quality quality) {
        return new FallbackStrategy(quality, true, true);
    }

    public static FallbackStrategy lowerQualityOrHigherThan(Quality quality) {
        return new FallbackStrategy(quality, false, false);
    }

    public static FallbackStrategy lowerQualityThan(Quality quality) {
        return new FallbackStrategy(quality, false, true);
    }

    public Quality getFallbackQuality() {
        return fallbackQuality;
    }
}
