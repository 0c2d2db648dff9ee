/*
 * The CameraX camera info adapter: the type only; the camera keeps it.
 */
package camerax;

public final class CameraInfoInternal {
}
