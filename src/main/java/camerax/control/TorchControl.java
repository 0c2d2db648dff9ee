/*
 * The torch control of a camera: setFlashMode sets the flash mode of the repeating request (0 off,
 * 2 torch) through its flash control's session, failing when no session is active; the mask names
 * the defaulted arguments.
 */
package camerax.control;

import camerax.OperationCanceledException;
import camerax.adapter.CameraProperties;
import camerax.adapter.UseCaseThreads;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public final class TorchControl {
    public final CameraProperties cameraProperties;
    public final FlashControl flashControl;
    public final UseCaseThreads threads;

    public TorchControl(CameraProperties cameraProperties, FlashControl flashControl, UseCaseThreads threads) {
        this.cameraProperties = cameraProperties;
        this.flashControl = flashControl;
        this.threads = threads;
    }

    public static Deferred setFlashMode(TorchControl torch, int flashMode, int defaults) {
        SessionRequestControl session = torch.flashControl.session;
        if (session == null) {
            CompletableDeferred failed = CompletableDeferredKt.CompletableDeferred(null);
            failed.completeExceptionally(new OperationCanceledException("Camera is not active."));
            return failed;
        }
        return session.setParametersAsync(java.util.Map.of(android.hardware.camera2.CaptureRequest.FLASH_MODE, flashMode), ParameterUpdateType.DEFAULT, ParameterUpdatePriority.b);
    }
}
