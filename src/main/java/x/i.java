/*
 * The properties of a CameraX camera: its config and metadata (b).
 */
package x;

public final class i {
    public final f3.a_2 cameraConfig;
    public final a0.t_2 b;

    public i(f3.a_2 cameraConfig, a0.t_2 metadata) {
        this.cameraConfig = cameraConfig;
        this.b = metadata;
    }
}
