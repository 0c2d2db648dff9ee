/*
 * The properties of a CameraX camera: its config and metadata.
 */
package camerax.adapter;

import camera.pipe.CameraMetadata;

public final class CameraProperties {
    public final CameraConfig cameraConfig;
    public final CameraMetadata metadata;

    public CameraProperties(CameraConfig cameraConfig, CameraMetadata metadata) {
        this.cameraConfig = cameraConfig;
        this.metadata = metadata;
    }
}
