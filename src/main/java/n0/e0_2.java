/*
 * The CameraX camera info adapter: the type only; the camera keeps it.
 */
package n0;

public final class e0_2 {
}
