/*
 * The camera graph's error listener, as the camera pipe component provides it: the type only; the
 * controller, the graph processor and the capture sequence factory keep it.
 */
package app.camera.presence;

public final class CameraErrorListener {
}
