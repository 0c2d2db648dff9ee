/*
 * The output sizes of a camera, from its metadata.
 */
package camerax.compat;

import camera.pipe.CameraMetadata;

public final class CameraOutputSizes {
    public final CameraMetadata metadata;

    public CameraOutputSizes(CameraMetadata metadata) {
        this.metadata = metadata;
    }
}
