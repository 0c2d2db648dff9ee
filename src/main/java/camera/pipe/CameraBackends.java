/*
 * The camera backends of the camera pipe: defaultBackend is the default backend.
 */
package camera.pipe;

public final class CameraBackends {
    public final Camera2Backend defaultBackend;

    public CameraBackends(Camera2Backend defaultBackend) {
        this.defaultBackend = defaultBackend;
    }
}
