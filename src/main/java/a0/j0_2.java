/*
 * Raised when the camera service refuses to give a camera's metadata (as it does while Do Not
 * Disturb blocks the camera, or for a camera it does not know).
 */
package a0;

public final class j0_2 extends RuntimeException {
    public j0_2(Throwable cause) {
        super(cause);
    }
}
