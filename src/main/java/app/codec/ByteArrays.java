/*
 * Byte-array helpers: concatenation with an overflow guard, and XOR of two inputs over a given
 * length, either into a new array or from two ByteBuffers into a third. Each method validates
 * sizes before touching any data.
 */
package app.codec;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public abstract class ByteArrays {
    public static byte[] concatBytes(byte[]... objs) throws GeneralSecurityException {
        int totalBytes = 0;
        for (byte[] obj : objs) {
            // Comparing against the remaining headroom, rather than adding first, keeps the int
            // sum from wrapping: with 0x7FFFFFF0 bytes already counted, a further 0x20-byte array
            // is rejected instead of producing a negative total.
            if (totalBytes > 0x7FFFFFFF - obj.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalBytes += obj.length;
        }
        // A second pass copies the arrays in argument order at a running offset; for inputs of 3
        // and 2 bytes, the second lands at offset 3 of a 5-byte result.
        byte[] result = new byte[totalBytes];
        int resultOffset = 0;
        for (byte[] obj : objs) {
            System.arraycopy(obj, 0, result, resultOffset, obj.length);
            resultOffset += obj.length;
        }
        return result;
    }

    /**
     * Requires equal lengths, then XORs the whole arrays into a new array through xorWithOffset
     * with offset 0.
     */
    public static final byte[] xorEqualLength(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorWithOffset(x, 0, y, x.length);
    }

    /**
     * x is read from offsetX onward while y is always read from index 0. For example, x of length
     * 6 with offsetX 2 and y of length 4, with length 4, combines x[2..5] with y[0..3].
     */
    public static final byte[] xorWithOffset(byte[] x, int offsetX, byte[] y, int length) {
        if (length < 0 || x.length - length < offsetX || y.length - length < 0) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result "
                            + "in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (x[i + offsetX] ^ y[i]);
        }
        return result;
    }

    /**
     * Uses each buffer's current position and advances x, y and output by length bytes. The
     * remaining-space check runs first, so a short buffer fails before any position moves.
     */
    public static final void xorBuffers(
            ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        if (length < 0
                || x.remaining() < length
                || y.remaining() < length
                || output.remaining() < length) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result "
                            + "in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }
}
