/*
 * The Camera2 device manager of one camera: opens the camera by its id through the camera manager,
 * on the camera pipe's threads (also A) and under its job; C is the camera manager itself.
 */
package app.camera.presence;

public final class y0_2 {
    public final xc.b_2 cameraManager;
    public final d0.m_2 threads;
    public final String cameraId;
    public final yg.f1_2 cameraPipeJob;
    public final d0.m_2 A;
    public final android.hardware.camera2.CameraManager C;

    public y0_2(xc.b_2 cameraManager, d0.m_2 threads, String cameraId, yg.f1_2 cameraPipeJob) {
        this.cameraManager = cameraManager;
        this.threads = threads;
        this.cameraId = cameraId;
        this.cameraPipeJob = cameraPipeJob;
        this.A = threads;
        this.C = (android.hardware.camera2.CameraManager) cameraManager.get();
    }
}
