/*
 * The check IntMath makes under RoundingMode.UNNECESSARY: an inexact result is an arithmetic error.
 */
package app.codec;

public abstract class AbstractList {
    public static void checkRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
