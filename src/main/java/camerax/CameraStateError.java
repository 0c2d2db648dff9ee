/*
 * A camera state error: the coded value that CameraErrorMapper gives for a camera error.
 */
package camerax;

public final class CameraStateError {
    public final int code;

    public CameraStateError(int code) {
        this.code = code;
    }
}
