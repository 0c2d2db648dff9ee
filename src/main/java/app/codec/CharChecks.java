/*
 * Small character helpers: radix validation, case-insensitive char comparison and a blank test.
 */
package app.codec;

import ranges.IndexRange;

public abstract class CharChecks {
    public static void checkRadix(int radix) {
        // Accepts 2 to 36 inclusive; the message names the rejected radix and the allowed range.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(TypeUtils.newBuilderWithInt("radix ", " was not in valid range ", radix).append(new IndexRange(2, 36, 1)).toString());
        }
    }

    public static final boolean charEquals(char c, char other, boolean ignoreCase) {
        if (c == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(other);
        // Lowercasing both uppercased forms catches letters that match only after both
        // conversions.
        if (upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)) {
            return true;
        }
        return false;
    }

    public static boolean isBlankChar(char c) {
        // A char counts as blank if it is Java whitespace or a Unicode space, so the no-break
        // space counts too.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
