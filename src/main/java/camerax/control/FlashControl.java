/*
 * The flash control of a camera, with the flash mode it uses for auto flash, and its 3A control:
 * a the camera's properties; under lock d it keeps the active session e with its id g, the flash
 * mode h (ImageCapture's: 0 auto, 1 on, 2 off), the template i, whether the external flash AE mode
 * is wanted (j), the AE and AF modes forced by the app (k, l), and the requests f waiting for the
 * next update. f() pushes the modes to the current session, c fails the waiting requests.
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
    public final CameraProperties a;
    public final ControlQuirkMode flashMode;
    public final UseCaseThreads threads;
    public final Object d = new Object();
    public SessionRequestControl e;
    public final List<CompletableDeferred<Object>> f = new ArrayList<>();
    public long g;
    public int h = 2;
    public int i = 1;
    public boolean j;
    public Integer k;
    public Integer l;

    public FlashControl(CameraProperties cameraProperties, ControlQuirkMode flashMode, UseCaseThreads threads) {
        this.a = cameraProperties;
        this.flashMode = flashMode;
        this.threads = threads;
    }

    public void c(Throwable error) {
        List<CompletableDeferred<Object>> failed;
        synchronized (d) {
            failed = new ArrayList<>(f);
            f.clear();
        }
        for (CompletableDeferred<Object> request : failed) {
            request.completeExceptionally(error);
        }
    }

    public int d(int flashMode, boolean externalFlash, Integer aeOverride) {
        if (aeOverride != null) {
            return aeOverride;
        }
        if (externalFlash) {
            return 5;
        }
        return flashMode == 0 ? 2 : flashMode == 1 ? 3 : 1;
    }

    public void f() {
        Ref.LongRef sessionId = new Ref.LongRef();
        synchronized (d) {
            sessionId.element = g;
        }
        new PresenceSuspendTask(null, this, sessionId, 16).invoke(null, null);
    }
}
