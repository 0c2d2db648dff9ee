/*
 * Camera metadata read from Camera2: the characteristics of one camera.
 */
package b0;

import android.hardware.camera2.CameraCharacteristics;

public final class v0 implements a0.t_2 {
    private final CameraCharacteristics characteristics;

    public v0(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public Object c(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
