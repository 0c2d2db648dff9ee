/*
 * A CameraX camera: its config, its use case manager and coordinator, its info adapter, its
 * threads and its state adapter.
 */
package s;

public final class i {
    public final f3.a_2 cameraConfig;
    public final x.x2_2 useCaseManager;
    public final n0.f0_2 cameraCoordinator;
    public final n0.e0_2 cameraInfoAdapter;
    public final x.b3_2 threads;
    public final s.n_2 cameraStateAdapter;

    public i(f3.a_2 cameraConfig, x.x2_2 useCaseManager, n0.f0_2 cameraCoordinator, n0.e0_2 cameraInfoAdapter, x.b3_2 threads, s.n_2 cameraStateAdapter) {
        this.cameraConfig = cameraConfig;
        this.useCaseManager = useCaseManager;
        this.cameraCoordinator = cameraCoordinator;
        this.cameraInfoAdapter = cameraInfoAdapter;
        this.threads = threads;
        this.cameraStateAdapter = cameraStateAdapter;
    }
}
