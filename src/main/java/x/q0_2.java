/*
 * The request listener of a CameraX camera.
 */
package x;

public final class q0_2 {
}
