/*
 * The CameraX camera thread config: the camera executor.
 */
package camerax;

public final class CameraThreadConfig {
    public final java.util.concurrent.Executor cameraExecutor;

    public CameraThreadConfig(java.util.concurrent.Executor cameraExecutor) {
        this.cameraExecutor = cameraExecutor;
    }
}
