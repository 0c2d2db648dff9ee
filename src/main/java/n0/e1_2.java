/*
 * The CameraX session processor manager: the type only; the use case manager and the camera info
 * keep it.
 */
package n0;

public final class e1_2 {
}
