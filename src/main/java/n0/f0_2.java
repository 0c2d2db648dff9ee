/*
 * The CameraX camera coordinator: the type only; the camera keeps it.
 */
package n0;

public final class f0_2 {
}
