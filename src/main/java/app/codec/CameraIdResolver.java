/*
 * Maps a lens-facing value to a camera id string by reading LENS_FACING for camera "0" or "1" from
 * the provider, giving null when the check fails or the lookup raises MetadataUnavailableException.
 */
package app.codec;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import camera.pipe.Camera2CameraMetadata;
import camera.pipe.CameraId;
import camera.pipe.CameraMetadata;
import camera.pipe.CameraMetadataProvider;
import camera.pipe.MetadataUnavailableException;
import camera.pipe.PipeLog;

import kotlin.jvm.internal.Intrinsics;

public abstract class CameraIdResolver {
    public static String resolveCameraId(CameraMetadataProvider cameraProvider, Integer num) {
        if (num == null) {
            return null;
        }
        try {
            // For 1, camera "0" is checked and "1" is returned only if camera 0 reports facing 1;
            // any value other than 0 or 1 falls through to null.
            if (num.intValue() == 1) {
                String cameraId = "0";
                CameraId.a(cameraId);
                CameraMetadata cameraInfo = CameraMetadataProvider.b(cameraProvider, cameraId);
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                Integer lensFacing = (Integer) ((Camera2CameraMetadata) cameraInfo).c(key);
                if (lensFacing != null && lensFacing.intValue() == 1) {
                    return "1";
                }
            } else if (num.intValue() == 0) {
                String cameraId2 = "1";
                CameraId.a(cameraId2);
                CameraMetadata cameraInfo = CameraMetadataProvider.b(cameraProvider, cameraId2);
                CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                Intrinsics.checkNotNullExpressionValue(key, "LENS_FACING");
                Integer lensFacing = (Integer) ((Camera2CameraMetadata) cameraInfo).c(key);
                if (lensFacing != null && lensFacing.intValue() == 0) {
                    return "0";
                }
            }
            return null;
        } catch (MetadataUnavailableException e) {
            if (PipeLog.f()) {
                Log.e("CXCP", "Received Do Not Disturb exception while deciding camera id to skip. Please turn off Do Not Disturb mode");
            }
            return null;
        }
    }
}
