/*
 * Shared constants of the media code: EMPTY_BYTE_ARRAY is the empty byte array.
 */
package media;

public final class MediaConstants {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private MediaConstants() {
    }
}
