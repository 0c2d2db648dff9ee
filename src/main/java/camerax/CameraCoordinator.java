/*
 * The CameraX camera coordinator: the type only; the camera keeps it.
 */
package camerax;

public final class CameraCoordinator {
}
