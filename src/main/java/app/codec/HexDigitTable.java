/*
 * The table ByteCodec writes hex with: for each byte value, its two lower-case hex digits, the
 * first in the high 8 bits and the second in the low 8 bits.
 */
package app.codec;

public final class HexDigitTable {
    public static final int[] HEX_DIGITS = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            HEX_DIGITS[i] = digits.charAt(i >> 4) << 8 | digits.charAt(i & 15);
        }
    }
}
