/*
 * The quirks of a CameraX camera by its id.
 */
package s;

public final class z_2 {
    public final String cameraId;
    public final n0.c2_2 quirks;

    public z_2(String cameraId, n0.c2_2 quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }
}
