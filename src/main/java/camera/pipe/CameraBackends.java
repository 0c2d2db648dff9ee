/*
 * The camera backends of the camera pipe: d is the default backend.
 */
package camera.pipe;

public final class CameraBackends {
    public final Camera2Backend d;

    public CameraBackends(Camera2Backend d) {
        this.d = d;
    }
}
