/*
 * The capture callback map of a CameraX camera.
 */
package x;

public final class e {
}
