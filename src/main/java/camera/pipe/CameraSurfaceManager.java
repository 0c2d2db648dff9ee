/*
 * The camera graph's camera surface manager, as the camera pipe component provides it: the type
 * only; the controller and the surface tracker keep it.
 */
package camera.pipe;

public final class CameraSurfaceManager {
}
