/*
 * The camera metadata provider: reads a camera's characteristics from the camera service. A
 * refusal of the service comes out as a0.j0_2. d reads one camera's, as the backend asks.
 */
package f0;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class b_2 {
    private final CameraManager cameraManager;

    public b_2(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    public static a0.t_2 b(b_2 provider, String cameraId) {
        try {
            return new b0.v0(provider.cameraManager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException | RuntimeException e) {
            throw new a0.j0_2(e);
        }
    }

    public a0.t_2 d(String cameraId) {
        return b(this, cameraId);
    }
}
