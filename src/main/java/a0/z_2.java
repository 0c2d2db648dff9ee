/*
 * The camera pipe: b gives its metadata provider, which reads the cameras of the camera service.
 */
package a0;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class z_2 {
    private final f0.b_2 metadata;

    public z_2(Context context) {
        this.metadata = new f0.b_2((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    public f0.b_2 b() {
        return metadata;
    }
}
