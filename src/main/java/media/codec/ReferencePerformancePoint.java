/*
 * The reference performance point that decoders are rated against: 1280x720 at 60 frames a
 * second. o makes it once, j gives it.
 */
package media.codec;

import android.media.MediaCodecInfo;

public abstract class ReferencePerformancePoint {
    private static MediaCodecInfo.VideoCapabilities.PerformancePoint reference;

    public static void o() {
        if (reference == null) {
            reference = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
        }
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint j() {
        return reference;
    }
}
