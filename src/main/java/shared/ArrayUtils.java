/*
 * Search in a slice of an int array.
 */
package shared;

public final class ArrayUtils {
    // The first position in [from, to) that holds value, or -1.
    public static int indexOf(int value, int from, int to, int[] values) {
        for (int i = from; i < to; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
