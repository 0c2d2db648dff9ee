/*
 * The camera pipe: b gives its metadata provider, which reads the cameras of the camera service; a
 * is its component, whose camera backends are the Camera2 one over that provider; d tells whether
 * the pipe was closed, under lock c.
 */
package camera.pipe;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import app.camera.CameraPipeComponent;

public final class CameraPipe {
    private final CameraMetadataProvider metadata;
    public final CameraPipeComponent a = new CameraPipeComponent();
    public final Object c = new Object();
    public boolean d;

    public CameraPipe(Context context) {
        this.metadata = new CameraMetadataProvider((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
        CameraBackends backends = new CameraBackends(new Camera2Backend(metadata, null));
        a.w = () -> backends;
    }

    public CameraMetadataProvider b() {
        return metadata;
    }
}
