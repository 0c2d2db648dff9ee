/*
 * The metadata of one camera, as the camera metadata provider gives it: c reads one
 * characteristic.
 */
package a0;

import android.hardware.camera2.CameraCharacteristics;

public interface t_2 {
    Object c(CameraCharacteristics.Key key);
}
