/*
 * Stand-in for CameraX's androidx.camera.core.CameraSelector: picks the cameras of one lens facing.
 */
package androidx.camera.core;

import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import android.hardware.camera2.CameraCharacteristics;
import java.util.ArrayList;
import java.util.List;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(CameraCharacteristics.LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(CameraCharacteristics.LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> selected = new ArrayList<>();
        for (CameraInfo info : cameraInfos) {
            Integer facing = ((Camera2CameraInfoImpl) info).getCameraCharacteristics().get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == lensFacing) {
                selected.add(info);
            }
        }
        return selected;
    }
}
