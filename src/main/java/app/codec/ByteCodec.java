/*
 * Reads a big-endian long from bytes, writes a long's bytes as pairs from the
 * HexDigitTable.HEX_DIGITS table, and raises a descriptive parse error.
 */
package app.codec;

public abstract class ByteCodec {
    /**
     * The byte at offset is the most significant and offset+7 must be in bounds; for example,
     * seven zero bytes followed by 01 give 1.
     */
    public static final long readLong(int offset, byte[] bytes) {
        return (bytes[offset + 7] & 0xffL) | ((bytes[offset] & 0xffL) << 56) | ((bytes[offset + 1] & 0xffL) << 48) | ((bytes[offset + 2] & 0xffL) << 40) | ((bytes[offset + 3] & 0xffL) << 32) | ((bytes[offset + 4] & 0xffL) << 24) | ((bytes[offset + 5] & 0xffL) << 16) | ((bytes[offset + 6] & 0xffL) << 8);
    }

    // Writes two table characters per byte of value, from byte startByte down to the last one.
    public static final void encodeBits(long value, byte[] out, int offset, int startByte, int endByte) {
        // Byte indices count from the low end, so startByte 0 maps to index 7, the top byte;
        // startByte 0 with endByte 8 writes all eight bytes, top first, into 16 positions.
        int byteIndex = 7 - startByte;
        int lastIndex = 8 - endByte;
        // When lastIndex exceeds byteIndex, nothing is written.
        if (lastIndex <= byteIndex) {
            while (true) {
                int byteValue = (int) ((255 & (value >> ((byteIndex << 3) & 63))));
                int next = offset + 1;
                out[offset] = (byte) (HexDigitTable.HEX_DIGITS[byteValue] >> 8);
                out[next] = (byte) HexDigitTable.HEX_DIGITS[byteValue];
                if (byteIndex != lastIndex) {
                    byteIndex--;
                    offset = offset + 2;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Always throws; index must lie inside text, or charAt fails first.
     */
    public static final void throwExpected(String text, String expected, int index) {
        StringBuilder sb = new StringBuilder();
        sb.append("Expected ");
        sb.append(expected);
        sb.append(" at index ");
        sb.append(index);
        sb.append(", but was '");
        sb.append(text.charAt(index));
        sb.append("'");
        throw new IllegalArgumentException(sb.toString());
    }
}
