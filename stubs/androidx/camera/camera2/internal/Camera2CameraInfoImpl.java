/*
 * Stand-in for CameraX's androidx.camera.camera2.internal.Camera2CameraInfoImpl: the CameraInfo of
 * one Camera2 camera, its id and characteristics.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.core.CameraInfo;

public final class Camera2CameraInfoImpl implements CameraInfo {
    private final String cameraId;
    private final CameraCharacteristics characteristics;

    public Camera2CameraInfoImpl(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    public String getCameraId() {
        return cameraId;
    }

    public CameraCharacteristics getCameraCharacteristics() {
        return characteristics;
    }
}
