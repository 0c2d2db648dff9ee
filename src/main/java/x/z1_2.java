/*
 * The torch control of a camera: d sets the flash mode of the repeating request (0 off, 2 torch)
 * through its flash control's session, failing when no session is active; the mask names the
 * defaulted arguments.
 */
package x;

public final class z1_2 {
    public final x.i cameraProperties;
    public final x.r1_2 flashControl;
    public final x.b3_2 threads;

    public z1_2(x.i cameraProperties, x.r1_2 flashControl, x.b3_2 threads) {
        this.cameraProperties = cameraProperties;
        this.flashControl = flashControl;
        this.threads = threads;
    }

    public static yg.h0_2 d(z1_2 torch, int flashMode, int defaults) {
        g2_2 session = torch.flashControl.e;
        if (session == null) {
            yg.q1_2 failed = new yg.q1_2();
            failed.completeExceptionally(new h0.n_2("Camera is not active."));
            return failed;
        }
        return session.h(java.util.Map.of(android.hardware.camera2.CaptureRequest.FLASH_MODE, flashMode), f2_2.DEFAULT, e2_2.b);
    }
}
