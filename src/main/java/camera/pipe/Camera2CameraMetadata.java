/*
 * Camera metadata read from Camera2: the characteristics of one camera.
 */
package camera.pipe;

import android.hardware.camera2.CameraCharacteristics;

public final class Camera2CameraMetadata implements CameraMetadata {
    private final CameraCharacteristics characteristics;

    public Camera2CameraMetadata(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
