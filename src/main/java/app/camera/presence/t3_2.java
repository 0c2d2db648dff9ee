/*
 * The camera graph's device closer, as the camera pipe component provides it: it keeps the ids of
 * the cameras it holds open. h opens one, e closes one, g closes those of a graph, f closes all.
 * Each takes the caller's continuation and completes at once.
 */
package app.camera.presence;

import java.util.LinkedHashSet;
import java.util.Set;

public final class t3_2 {
    public final Set<String> openCameras = new LinkedHashSet<>();

    public Object h(x3_2 request, ag.c_2 continuation) {
        openCameras.add(request.cameraId);
        return wf.v_2.a;
    }

    public Object e(u3_2 request, ag.c_2 continuation) {
        openCameras.remove(request.cameraId);
        return wf.v_2.a;
    }

    public Object g(w3_2 request, ag.c_2 continuation) {
        openCameras.removeAll(request.cameraIds);
        return wf.v_2.a;
    }

    public Object f(v3_2 request, ag.c_2 continuation) {
        openCameras.clear();
        return wf.v_2.a;
    }
}
