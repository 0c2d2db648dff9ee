/*
 * The metadata of one camera, as the camera metadata provider gives it: get reads one
 * characteristic.
 */
package camera.pipe;

import android.hardware.camera2.CameraCharacteristics;

public interface CameraMetadata {
    Object get(CameraCharacteristics.Key key);
}
