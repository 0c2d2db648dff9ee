/*
 * The camera pipe: metadataProvider gives its metadata provider, which reads the cameras of the
 * camera service; component is its component, whose camera backends are the Camera2 one over that
 * provider; closed tells whether the pipe was closed, under lock.
 */
package camera.pipe;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import app.camera.CameraPipeComponent;

public final class CameraPipe {
    private final CameraMetadataProvider metadataProvider;
    public final CameraPipeComponent component = new CameraPipeComponent();
    public final Object lock = new Object();
    public boolean closed;

    public CameraPipe(Context context) {
        this.metadataProvider = new CameraMetadataProvider((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
        CameraBackends backends = new CameraBackends(new Camera2Backend(metadataProvider, null));
        component.backends = () -> backends;
    }

    public CameraMetadataProvider metadataProvider() {
        return metadataProvider;
    }
}
