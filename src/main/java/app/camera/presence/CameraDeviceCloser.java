/*
 * The camera graph's device closer, as the camera pipe component provides it: it keeps the ids of
 * the cameras it holds open. h opens one, e closes one, g closes those of a graph, f closes all.
 * Each takes the caller's continuation and completes at once.
 */
package app.camera.presence;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

public final class CameraDeviceCloser {
    public final Set<String> openCameras = new LinkedHashSet<>();

    public Object h(OpenCameraRequest request, ag.c_2 continuation) {
        openCameras.add(request.cameraId);
        return Unit.INSTANCE;
    }

    public Object e(CloseCameraRequest request, ag.c_2 continuation) {
        openCameras.remove(request.cameraId);
        return Unit.INSTANCE;
    }

    public Object g(CloseGraphCamerasRequest request, ag.c_2 continuation) {
        openCameras.removeAll(request.cameraIds);
        return Unit.INSTANCE;
    }

    public Object f(CloseAllCamerasRequest request, ag.c_2 continuation) {
        openCameras.clear();
        return Unit.INSTANCE;
    }
}
