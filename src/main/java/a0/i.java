/*
 * Text of a camera error value, used in the message for an unexpected one.
 */
package a0;

public abstract class i {
    public static String a(int value) {
        return "CameraError(value=" + value + ")";
    }
}
