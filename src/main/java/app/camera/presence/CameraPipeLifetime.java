/*
 * The camera graph's camera pipe lifetime, as the camera pipe component provides it: the type
 * only; the camera graph keeps it.
 */
package app.camera.presence;

public final class CameraPipeLifetime {
}
