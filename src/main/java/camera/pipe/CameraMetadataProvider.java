/*
 * The camera metadata provider: reads a camera's characteristics from the camera service. A
 * refusal of the service comes out as MetadataUnavailableException. getMetadata reads one
 * camera's, as the backend asks.
 */
package camera.pipe;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class CameraMetadataProvider {
    private final CameraManager cameraManager;

    public CameraMetadataProvider(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public static CameraMetadata readMetadata(CameraMetadataProvider provider, String cameraId) {
        try {
            return new Camera2CameraMetadata(provider.cameraManager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException | RuntimeException e) {
            throw new MetadataUnavailableException(e);
        }
    }

    public CameraMetadata getMetadata(String cameraId) {
        return readMetadata(this, cameraId);
    }
}
