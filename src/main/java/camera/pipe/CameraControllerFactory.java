/*
 * The camera controller factory of a backend: pipeComponent is the camera pipe component the
 * controllers are built in.
 */
package camera.pipe;

public final class CameraControllerFactory {
    public final Object pipeComponent;

    public CameraControllerFactory(Object pipeComponent) {
        this.pipeComponent = pipeComponent;
    }
}
