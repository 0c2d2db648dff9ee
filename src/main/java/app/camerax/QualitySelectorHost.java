/*
 * The host of the quality selector channels. Objects come and go by their identifiers in the
 * registrar's instance manager; qualities come as indices, as RecordingHost reads them, and a null
 * fallback strategy identifier means none.
 */
package app.camerax;

import android.util.Size;
import androidx.camera.core.CameraInfo;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class QualitySelectorHost {
    public final PigeonRegistrar registrar;

    public QualitySelectorHost(PigeonRegistrar registrar) {
        this.registrar = registrar;
    }

    private FallbackStrategy fallback(Long identifier) {
        return identifier == null ? null : registrar.instanceManager.getInstance(identifier);
    }

    public void from(Long identifier, Long quality, Long fallbackStrategyId) {
        QualitySelector selector = QualitySelector.from(RecordingHost.quality(quality), fallback(fallbackStrategyId));
        registrar.instanceManager.addDartCreatedInstance(selector, identifier);
    }

    public void fromOrderedList(Long identifier, List<Long> qualities, Long fallbackStrategyId) {
        List<Quality> list = new ArrayList<>();
        for (Long quality : qualities) {
            list.add(RecordingHost.quality(quality));
        }
        registrar.instanceManager.addDartCreatedInstance(QualitySelector.fromOrderedList(list, fallback(fallbackStrategyId)), identifier);
    }

    // The resolution as [width, height], or null.
    public List<Long> getResolution(Long cameraInfoId, Long quality) {
        Size size = QualitySelector.getResolution((CameraInfo) registrar.instanceManager.getInstance(cameraInfoId), RecordingHost.quality(quality));
        return size == null ? null : Arrays.asList((long) size.getWidth(), (long) size.getHeight());
    }
}
