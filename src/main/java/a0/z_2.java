/*
 * The camera pipe: b gives its metadata provider, which reads the cameras of the camera service; a
 * is its component, whose camera backends are the Camera2 one over that provider; d tells whether
 * the pipe was closed, under lock c.
 */
package a0;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class z_2 {
    private final f0.b_2 metadata;
    public final app.camera.g_2 a = new app.camera.g_2();
    public final Object c = new Object();
    public boolean d;

    public z_2(Context context) {
        this.metadata = new f0.b_2((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
        f0.a_2 backends = new f0.a_2(new b0.f0_2(metadata, null));
        a.w = () -> backends;
    }

    public f0.b_2 b() {
        return metadata;
    }
}
