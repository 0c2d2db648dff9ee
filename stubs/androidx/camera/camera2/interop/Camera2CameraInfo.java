/*
 * Stand-in for CameraX's androidx.camera.camera2.interop.Camera2CameraInfo: the Camera2 view of a
 * CameraInfo, its camera id and characteristics.
 */
package androidx.camera.camera2.interop;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.internal.Camera2CameraInfoImpl;
import androidx.camera.core.CameraInfo;

public final class Camera2CameraInfo {
    private final Camera2CameraInfoImpl info;

    private Camera2CameraInfo(Camera2CameraInfoImpl info) {
        this.info = info;
    }

    public static Camera2CameraInfo from(CameraInfo cameraInfo) {
        return new Camera2CameraInfo((Camera2CameraInfoImpl) cameraInfo);
    }

    public String getCameraId() {
        return info.getCameraId();
    }

    public <T> T getCameraCharacteristic(CameraCharacteristics.Key<T> key) {
        return info.getCameraCharacteristics().get(key);
    }
}
