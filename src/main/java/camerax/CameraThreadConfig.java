/*
 * The CameraX camera thread config: a the camera executor.
 */
package camerax;

public final class CameraThreadConfig {
    public final java.util.concurrent.Executor a;

    public CameraThreadConfig(java.util.concurrent.Executor a) {
        this.a = a;
    }
}
