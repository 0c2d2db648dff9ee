/*
 * Creates the camera: create reads the camera service's ids through the camera manager, a
 * blocking call run while the calling coroutine may interrupt it; a refusal of the service comes
 * out unchecked.
 */
package factory;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.List;

public final class CameraFactory {
    private final CameraManager cameraManager;
    public List<String> cameraIds;

    public CameraFactory(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public void create() {
        try {
            cameraIds = List.of(cameraManager.getCameraIdList());
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
