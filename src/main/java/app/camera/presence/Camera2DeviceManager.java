/*
 * The Camera2 device manager of one camera: opens the camera by its id through the camera manager,
 * on the camera pipe's threads and under its job; manager is the camera manager itself.
 */
package app.camera.presence;

import app.providers.Provider;

import camera.pipe.PipeThreads;

import kotlinx.coroutines.Job;

public final class Camera2DeviceManager {
    public final Provider cameraManager;
    public final PipeThreads threads;
    public final String cameraId;
    public final Job cameraPipeJob;
    public final android.hardware.camera2.CameraManager manager;

    public Camera2DeviceManager(Provider cameraManager, PipeThreads threads, String cameraId, Job cameraPipeJob) {
        this.cameraManager = cameraManager;
        this.threads = threads;
        this.cameraId = cameraId;
        this.cameraPipeJob = cameraPipeJob;
        this.manager = (android.hardware.camera2.CameraManager) cameraManager.get();
    }
}
