/*
 * A CameraX camera: its config, its use case manager and coordinator, its info adapter, its
 * threads and its state adapter.
 */
package camerax.adapter;

import camerax.CameraCoordinator;
import camerax.CameraInfoInternal;

public final class CameraAdapter {
    public final CameraConfig cameraConfig;
    public final UseCaseManager useCaseManager;
    public final CameraCoordinator cameraCoordinator;
    public final CameraInfoInternal cameraInfoAdapter;
    public final UseCaseThreads threads;
    public final CameraStateAdapter cameraStateAdapter;

    public CameraAdapter(CameraConfig cameraConfig, UseCaseManager useCaseManager, CameraCoordinator cameraCoordinator, CameraInfoInternal cameraInfoAdapter, UseCaseThreads threads, CameraStateAdapter cameraStateAdapter) {
        this.cameraConfig = cameraConfig;
        this.useCaseManager = useCaseManager;
        this.cameraCoordinator = cameraCoordinator;
        this.cameraInfoAdapter = cameraInfoAdapter;
        this.threads = threads;
        this.cameraStateAdapter = cameraStateAdapter;
    }
}
