/*
 * The request control of a camera.
 */
package camerax.control;

import camerax.adapter.CameraRequestListener;
import camerax.adapter.UseCaseThreads;
import camerax.compat.CaptureRequestCompat;

/**
 * Pairs a CaptureRequestCompat, which has no members, with the camera's threads and request
 * listener; all three are final and are set once in the constructor.
 */
public final class CameraRequestControl {
    public final CaptureRequestCompat compat;
    public final UseCaseThreads threads;
    public final CameraRequestListener requestListener;

    public CameraRequestControl(CaptureRequestCompat compat, UseCaseThreads threads, CameraRequestListener requestListener) {
        this.compat = compat;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
