/*
 * The request listener of a CameraX camera.
 */
package camerax.adapter;

public final class CameraRequestListener {
}
