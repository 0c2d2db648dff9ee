/*
 * Compare-and-swap on an object field that retries while the field still holds expected, and
 * returns false once it sees any other value.
 */
package app.codec;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSwapField(Unsafe unsafe, UnsafeTarget unsafeTarget, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(unsafeTarget, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(unsafeTarget, offset) == expected);
        return false;
    }
}
