/*
 * The quirks of a CameraX camera by its id.
 */
package camerax.quirk;

public final class CameraQuirkEntry {
    public final String cameraId;
    public final Quirks quirks;

    public CameraQuirkEntry(String cameraId, Quirks quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }
}
