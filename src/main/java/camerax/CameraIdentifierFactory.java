/*
 * Makes the camera identifier of a system camera id; an empty id is refused.
 */
package camerax;

public final class CameraIdentifierFactory {
    public static CameraIdentifier a(String systemId, Object a, Object b) {
        if (systemId.isEmpty()) {
            throw new IllegalArgumentException("Empty camera id");
        }
        return new CameraIdentifier(systemId);
    }
}
