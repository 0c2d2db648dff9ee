/*
 * The camera graph's device closer, as the camera pipe component provides it: it keeps the ids of
 * the cameras it holds open. openCamera opens one, closeCamera closes one, closeGraphCameras closes
 * those of a graph, closeAllCameras closes all.
 * Each takes the caller's continuation and completes at once.
 */
package app.camera.presence;

import app.coroutines.ExplicitContinuation;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

public final class CameraDeviceCloser {
    public final Set<String> openCameras = new LinkedHashSet<>();

    public Object openCamera(OpenCameraRequest request, ExplicitContinuation continuation) {
        openCameras.add(request.cameraId);
        return Unit.INSTANCE;
    }

    public Object closeCamera(CloseCameraRequest request, ExplicitContinuation continuation) {
        openCameras.remove(request.cameraId);
        return Unit.INSTANCE;
    }

    public Object closeGraphCameras(CloseGraphCamerasRequest request, ExplicitContinuation continuation) {
        openCameras.removeAll(request.cameraIds);
        return Unit.INSTANCE;
    }

    public Object closeAllCameras(CloseAllCamerasRequest request, ExplicitContinuation continuation) {
        openCameras.clear();
        return Unit.INSTANCE;
    }
}
