/*
 * Stand-in for CameraX's androidx.camera.video.QualitySelector: the qualities wanted, in order,
 * and the fallback strategy; getResolution gives the size a quality stands for.
 */
package androidx.camera.video;

import android.util.Size;
import androidx.camera.core.CameraInfo;
import java.util.Collections;
import java.util.List;

/**
 * getResolution ignores the camera and gives the quality's fixed size, unlike CameraX, which gives
 * null when that camera lacks the quality; LOWEST and HIGHEST give null here.
 */
public final class QualitySelector {
    private final List<Quality> qualities;
    private final FallbackStrategy fallbackStrategy;

    private QualitySelector(List<Quality> qualities, FallbackStrategy fallbackStrategy) {
        this.qualities = qualities;
        this.fallbackStrategy = fallbackStrategy;
    }

    public static QualitySelector from(Quality quality) {
        return fromOrderedList(Collections.singletonList(quality), null);
    }

    public static QualitySelector from(Quality quality, FallbackStrategy fallbackStrategy) {
        return fromOrderedList(Collections.singletonList(quality), fallbackStrategy);
    }

    public static QualitySelector fromOrderedList(List<Quality> qualities) {
        return fromOrderedList(qualities, null);
    }

    public static QualitySelector fromOrderedList(List<Quality> qualities, FallbackStrategy fallbackStrategy) {
        return new QualitySelector(qualities, fallbackStrategy);
    }

    public static Size getResolution(CameraInfo cameraInfo, Quality quality) {
        return quality.size;
    }
}
