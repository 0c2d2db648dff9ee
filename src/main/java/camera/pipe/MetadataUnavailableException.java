/*
 * Raised when the camera service refuses to give a camera's metadata (as it does while Do Not
 * Disturb blocks the camera, or for a camera it does not know).
 */
package camera.pipe;

public final class MetadataUnavailableException extends RuntimeException {
    public MetadataUnavailableException(Throwable cause) {
        super(cause);
    }
}
