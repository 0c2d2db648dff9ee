/*
 * The quirks of one camera, over its metadata and stream configuration: getQuirks gives them, the
 * quirks the device has (DeviceQuirks).
 */
package camerax.quirk;

import camera.pipe.CameraMetadata;

import camerax.compat.StreamConfigurationMapCompat;

public final class CameraQuirks {
    public final CameraMetadata metadata;
    public final StreamConfigurationMapCompat streamConfig;

    public CameraQuirks(CameraMetadata metadata, StreamConfigurationMapCompat streamConfig) {
        this.metadata = metadata;
        this.streamConfig = streamConfig;
    }

    public Quirks getQuirks() {
        return new Quirks(DeviceQuirks.quirks);
    }
}
