/*
 * The stream configuration map of a camera with its output sizes.
 */
package t;

public final class j_2 {
    public final android.hardware.camera2.params.StreamConfigurationMap map;
    public final v.i outputSizes;

    public j_2(android.hardware.camera2.params.StreamConfigurationMap map, v.i outputSizes) {
        this.map = map;
        this.outputSizes = outputSizes;
    }
}
