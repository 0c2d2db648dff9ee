/*
 * The focus control of a camera, with the torch mode it uses for 3A updates.
 */
package camerax.control;

import camerax.adapter.CameraProperties;
import camerax.adapter.UseCaseThreads;
import camerax.compat.ControlQuirkMode;

/**
 * Brings the camera's flash and torch controls together; TorchControl holds its own FlashControl,
 * and nothing here checks that it is the same instance as flashControl.
 */
public final class FocusControl {
    public final CameraProperties cameraProperties;
    public final FlashControl flashControl;
    public final UseCaseThreads threads;
    public final TorchControl torchControl;
    /**
     * Of the ControlQuirkMode constants, only H and J describe torch use, but the field's type
     * accepts all six and no check is made.
     */
    public final ControlQuirkMode torchMode;

    public FocusControl(CameraProperties cameraProperties, FlashControl flashControl, UseCaseThreads threads, TorchControl torchControl, ControlQuirkMode torchMode) {
        this.cameraProperties = cameraProperties;
        this.flashControl = flashControl;
        this.threads = threads;
        this.torchControl = torchControl;
        this.torchMode = torchMode;
    }
}
