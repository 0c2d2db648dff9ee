/*
 * Shared constants of the media code: b is the empty byte array.
 */
package e3;

public final class h0_2 {
    public static final byte[] b = new byte[0];

    private h0_2() {
    }
}
