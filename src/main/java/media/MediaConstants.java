/*
 * Shared constants of the media code: b is the empty byte array.
 */
package media;

public final class MediaConstants {
    public static final byte[] b = new byte[0];

    private MediaConstants() {
    }
}
