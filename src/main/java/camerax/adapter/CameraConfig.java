/*
 * A CameraX camera's config: its camera id.
 */
package camerax.adapter;

public final class CameraConfig {
    public final String cameraId;

    public CameraConfig(String cameraId) {
        this.cameraId = cameraId;
    }
}
