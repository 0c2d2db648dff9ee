/*
 * The control state of a camera: its flash control, threads and request listener over its
 * metadata.
 */
package camerax.control;

import camera.pipe.CameraMetadata;

import camerax.adapter.CameraRequestListener;
import camerax.adapter.UseCaseThreads;

public final class CameraControlState {
    public final CameraMetadata metadata;
    public final FlashControl flashControl;
    public final UseCaseThreads threads;
    public final CameraRequestListener requestListener;

    public CameraControlState(CameraMetadata metadata, FlashControl flashControl, UseCaseThreads threads, CameraRequestListener requestListener) {
        this.metadata = metadata;
        this.flashControl = flashControl;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
