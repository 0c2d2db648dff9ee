/*
 * Text of a camera error value, used in the message for an unexpected one.
 */
package camera.pipe;

public abstract class CameraError {
    public static String describe(int value) {
        return "CameraError(value=" + value + ")";
    }
}
