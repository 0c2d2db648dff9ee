/*
 * The capture callback map of a CameraX camera.
 */
package camerax.adapter;

public final class CaptureCallbackMap {
}
