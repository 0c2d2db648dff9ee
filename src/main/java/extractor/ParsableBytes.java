/*
 * A byte array read from a position: a the data, b the position, c the limit of the valid bytes.
 * J makes room for a number of bytes and starts over, K starts over on the given data, a counts
 * the bytes left, M moves the position.
 */
package extractor;

import media.MediaConstants;

public final class ParsableBytes {
    public byte[] a = MediaConstants.b;
    public int b;
    public int c;

    public void J(int limit) {
        K(limit, a.length < limit ? new byte[limit] : a);
    }

    public void K(int limit, byte[] data) {
        a = data;
        b = 0;
        c = limit;
    }

    public int a() {
        return c - b;
    }

    public void M(int position) {
        b = position;
    }
}
