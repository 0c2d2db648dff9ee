/*
 * The camera state adapter of a CameraX camera.
 */
package s;

public final class n_2 {
}
