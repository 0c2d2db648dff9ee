/*
 * The flash control of a camera, with the flash mode it uses for auto flash, and its 3A control:
 * its cameraProperties; under lock it keeps the active session with its sessionId, the
 * captureFlashMode (ImageCapture's: 0 auto, 1 on, 2 off), the template, whether the external flash
 * AE mode is wanted (externalFlashAeMode), the AE and AF modes forced by the app (aeModeOverride,
 * afModeOverride), and the pendingRequests waiting for the next update. pushModes() pushes the
 * modes to the current session, failPendingRequests fails the waiting requests and finalAeMode
 * gives the AE mode to ask for.
 */
package camerax.control;

import app.camera.presence.PresenceSuspendTask;

import camerax.adapter.CameraProperties;
import camerax.adapter.UseCaseThreads;
import camerax.compat.ControlQuirkMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CompletableDeferred;

public final class FlashControl {
    public final CameraProperties cameraProperties;
    public final ControlQuirkMode flashMode;
    public final UseCaseThreads threads;
    public final Object lock = new Object();
    public SessionRequestControl session;
    public final List<CompletableDeferred<Object>> pendingRequests = new ArrayList<>();
    public long sessionId;
    public int captureFlashMode = 2;
    public int template = 1;
    public boolean externalFlashAeMode;
    public Integer aeModeOverride;
    public Integer afModeOverride;

    public FlashControl(CameraProperties cameraProperties, ControlQuirkMode flashMode, UseCaseThreads threads) {
        this.cameraProperties = cameraProperties;
        this.flashMode = flashMode;
        this.threads = threads;
    }

    public void failPendingRequests(Throwable error) {
        List<CompletableDeferred<Object>> failed;
        synchronized (lock) {
            failed = new ArrayList<>(pendingRequests);
            pendingRequests.clear();
        }
        for (CompletableDeferred<Object> request : failed) {
            request.completeExceptionally(error);
        }
    }

    public int finalAeMode(int flashMode, boolean externalFlash, Integer aeOverride) {
        if (aeOverride != null) {
            return aeOverride;
        }
        if (externalFlash) {
            return 5;
        }
        return flashMode == 0 ? 2 : flashMode == 1 ? 3 : 1;
    }

    public void pushModes() {
        Ref.LongRef sessionId = new Ref.LongRef();
        synchronized (lock) {
            sessionId.element = this.sessionId;
        }
        new PresenceSuspendTask(null, this, sessionId, 16).invoke(null, null);
    }
}
