/*
 * The camera graph's status monitor, as the camera pipe component provides it: the type only; the
 * controller and the session factories keep it.
 */
package camera.pipe;

public final class CameraStatusMonitor {
}
