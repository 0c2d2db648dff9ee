/*
 * The stream configuration map of a camera with its output sizes.
 */
package camerax.compat;

public final class StreamConfigurationMapCompat {
    public final android.hardware.camera2.params.StreamConfigurationMap map;
    public final CameraOutputSizes outputSizes;

    public StreamConfigurationMapCompat(android.hardware.camera2.params.StreamConfigurationMap map, CameraOutputSizes outputSizes) {
        this.map = map;
        this.outputSizes = outputSizes;
    }
}
