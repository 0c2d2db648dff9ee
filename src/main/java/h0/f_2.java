/*
 * A camera state error: the coded value that CameraErrorMapper gives for a camera error.
 */
package h0;

public final class f_2 {
    public final int code;

    public f_2(int code) {
        this.code = code;
    }
}
