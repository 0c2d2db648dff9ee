/*
 * Integer division with a fixed rounding mode, and a base-two logarithm with a fixed mode. Each
 * method sets its mode in a local variable at the top, so only one switch branch ever runs:
 * CEILING for divideRounded and UNNECESSARY for log2. Both methods throw on invalid input:
 * divideRounded on a zero divisor, log2 on a non-positive x.
 */
package app.codec;

import java.math.RoundingMode;

public abstract class IntMath {
    public static int divideRounded(int dividend, int divisor) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        if (divisor == 0) {
            throw new ArithmeticException("/ by zero");
        }
        // Java's division truncates toward zero and the remainder takes the dividend's sign; 7/2
        // gives 3 remainder 1, and -7/2 gives -3 remainder -1.
        int quotient = dividend / divisor;
        int remainder = dividend - divisor * quotient;
        if (remainder != 0) {
            boolean allowed = true;
            // 1 when the exact quotient is positive, -1 when it is negative
            int signum = (dividend ^ divisor) >> 31 | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    AbstractList.checkRoundingUnnecessary(remainder != 0 ? false : allowed);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (signum < 0) {
                        break;
                    }
                    return quotient;
                case UP:
                    break;
                // Under CEILING, the result moves up only when the exact quotient is positive: 7/2
                // becomes 3+1=4, while -7/2 stays -3, the ceiling of -3.5.
                case CEILING:
                    if (signum > 0) {
                        break;
                    }
                    return quotient;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN: {
                    int absRemainder = Math.abs(remainder);
                    // This compares the remainder with what is left of the divisor; for 7/4, 3
                    // minus 1 gives 2, which is above zero, so the result rounds away from zero.
                    int comparison = absRemainder - (Math.abs(divisor) - absRemainder);
                    if (comparison == 0) {
                        RoundingMode roundingMode2 = RoundingMode.HALF_UP;
                        RoundingMode roundingMode3 = RoundingMode.HALF_EVEN;
                        return quotient;
                    }
                    if (comparison > 0) {
                        break;
                    }
                    return quotient;
                }
                default:
                    throw new AssertionError();
            }
            // Adding signum moves the truncated quotient one step away from zero.
            quotient += signum;
        }
        return quotient;
    }

    public static int log2(int x) {
        RoundingMode roundingMode = RoundingMode.UNNECESSARY;
        // x must be positive; zero and negative values are rejected before the mode is looked at.
        if (x <= 0) {
            throw new IllegalArgumentException(TypeUtils.concatWithInt("x (", ") must be > 0", x));
        }
        boolean allowed = true;
        switch (roundingMode) {
            case UNNECESSARY:
                // x has to be a power of two
                AbstractList.checkRoundingUnnecessary(x > 0 & ((x - 1 & x) != 0 ? false : allowed));
                break;
            case DOWN:
            case FLOOR:
                break;
            case UP:
            case CEILING:
                // The ceiling is the bit length of x-1; for x=5, 4 has 29 leading zeros, giving 3.
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                int numberOfLeadingZeros = Integer.numberOfLeadingZeros(x);
                // adds one when x lies above the square-root-of-two midpoint of its power-of-two range
                return 31 - numberOfLeadingZeros + (~~((-1257966797 >>> numberOfLeadingZeros) - x) >>> 31);
            }
            default:
                throw new AssertionError();
        }
        // The floor is 31 minus the leading zeros; x=8 has 28 of them, giving 3.
        return 31 - Integer.numberOfLeadingZeros(x);
    }
}
