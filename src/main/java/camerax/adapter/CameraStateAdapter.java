/*
 * The camera state adapter of a CameraX camera.
 */
package camerax.adapter;

public final class CameraStateAdapter {
}
