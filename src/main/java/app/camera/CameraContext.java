/*
 * The camera context the camera pipe component provides: the type only; the camera backends are
 * looked up beside it.
 */
package app.camera;

public final class CameraContext {
}
