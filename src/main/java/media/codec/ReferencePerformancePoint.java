/*
 * The reference performance point that decoders are rated against: 1280x720 at 60 frames a
 * second. ensureCreated makes it once, get gives it.
 */
package media.codec;

import android.media.MediaCodecInfo;

public abstract class ReferencePerformancePoint {
    private static MediaCodecInfo.VideoCapabilities.PerformancePoint reference;

    public static void ensureCreated() {
        if (reference == null) {
            reference = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
        }
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint get() {
        return reference;
    }
}
