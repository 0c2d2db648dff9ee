/*
 * The encoder profiles of a camera, read through the metadata provider.
 */
package camerax.adapter;

import camera.pipe.CameraMetadataProvider;

public final class EncoderProfilesProvider {
    public final CameraMetadataProvider metadata;

    public EncoderProfilesProvider(CameraMetadataProvider metadata) {
        this.metadata = metadata;
    }
}
