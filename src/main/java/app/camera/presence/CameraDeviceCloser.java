/*
 * The camera graph's device closer, as the camera pipe component provides it: it keeps the ids of
 * the cameras it holds open. h opens one, e closes one, g closes those of a graph, f closes all.
 * Each takes the caller's continuation and completes at once.
 */
package app.camera.presence;

import app.coroutines.ExplicitContinuation;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

public final class CameraDeviceCloser {
    public final Set<String> openCameras = new LinkedHashSet<>();

    public Object h(OpenCameraRequest request, ExplicitContinuation continuation) {
        openCameras.add(request.cameraId);
        return Unit.INSTANCE;
    }

    public Object e(CloseCameraRequest request, ExplicitContinuation continuation) {
        openCameras.remove(request.cameraId);
        return Unit.INSTANCE;
    }

    public Object g(CloseGraphCamerasRequest request, ExplicitContinuation continuation) {
        openCameras.removeAll(request.cameraIds);
        return Unit.INSTANCE;
    }

    public Object f(CloseAllCamerasRequest request, ExplicitContinuation continuation) {
        openCameras.clear();
        return Unit.INSTANCE;
    }
}
