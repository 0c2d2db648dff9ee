/*
 * Makes the camera identifier of a system camera id; an empty id is refused.
 */
package camerax;

public final class CameraIdentifierFactory {
    public static CameraIdentifier create(String systemId, Object unusedFirst, Object unusedSecond) {
        if (systemId.isEmpty()) {
            throw new IllegalArgumentException("Empty camera id");
        }
        return new CameraIdentifier(systemId);
    }
}
