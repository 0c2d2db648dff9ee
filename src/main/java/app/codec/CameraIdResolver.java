/*
 * Maps a lens-facing value to a camera id string by reading LENS_FACING for camera "0" or "1" from
 * the provider, giving null when the check fails or the lookup raises a0.j0_2.
 */
package app.codec;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

public abstract class CameraIdResolver {
    public static String resolveCameraId(f0.b_2 cameraProvider, Integer num) {
        if (num == null) {
            return null;
        }
        try {
            // For 1, camera "0" is checked and "1" is returned only if camera 0 reports facing 1;
            // any value other than 0 or 1 falls through to null.
            if (num.intValue() == 1) {
                String cameraId = "0";
                a0.q.a(cameraId);
                a0.t_2 cameraInfo = f0.b_2.b(cameraProvider, cameraId);
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                lg.k_2.d(key, "LENS_FACING");
                Integer lensFacing = (Integer) ((b0.v0) cameraInfo).c(key);
                if (lensFacing != null && lensFacing.intValue() == 1) {
                    return "1";
                }
            } else if (num.intValue() == 0) {
                String cameraId2 = "1";
                a0.q.a(cameraId2);
                a0.t_2 cameraInfo = f0.b_2.b(cameraProvider, cameraId2);
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                lg.k_2.d(key, "LENS_FACING");
                Integer lensFacing = (Integer) ((b0.v0) cameraInfo).c(key);
                if (lensFacing != null && lensFacing.intValue() == 0) {
                    return "0";
                }
            }
            return null;
        } catch (a0.j0_2 e) {
            if (d9.xb_2.f()) {
                Log.e("CXCP", "Received Do Not Disturb exception while deciding camera id to skip. Please turn off Do Not Disturb mode");
            }
            return null;
        }
    }
}
