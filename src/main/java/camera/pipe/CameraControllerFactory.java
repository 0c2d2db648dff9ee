/*
 * The camera controller factory of a backend: B is the camera pipe component the controllers are
 * built in.
 */
package camera.pipe;

public final class CameraControllerFactory {
    public final Object B;

    public CameraControllerFactory(Object B) {
        this.B = B;
    }
}
