/*
 * The camera graph's shutdown listener, as the camera pipe component provides it: the type only;
 * the controller keeps it.
 */
package app.camera.presence;

public final class ShutdownListener {
}
