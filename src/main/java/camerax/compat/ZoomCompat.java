/*
 * The zoom compat of a camera.
 */
package camerax.compat;

import camerax.adapter.CameraProperties;
import camerax.adapter.CameraRequestListener;
import camerax.adapter.UseCaseThreads;

/**
 * Keeps the camera properties, threads and request listener it is given in public final fields and
 * has no behaviour of its own; ZoomControl holds an instance of it as zoomCompat.
 */
public final class ZoomCompat {
    public final CameraProperties cameraProperties;
    public final UseCaseThreads threads;
    public final CameraRequestListener requestListener;

    /**
     * Stores the three arguments by reference, without checks.
     */
    public ZoomCompat(CameraProperties cameraProperties, UseCaseThreads threads, CameraRequestListener requestListener) {
        this.cameraProperties = cameraProperties;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
