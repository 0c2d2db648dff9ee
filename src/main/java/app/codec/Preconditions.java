/*
 * Index and argument checks, handed on to guava's Preconditions: an index outside the range
 * throws IndexOutOfBoundsException, a false argument IllegalArgumentException.
 */
package app.codec;

public final class Preconditions {
    // index must lie in [0, size).
    public static void checkIndex(int index, int size) {
        com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    // from and to must satisfy 0 <= from <= to <= size.
    public static void checkFromToIndex(int from, int to, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(from, to, size);
    }

    public static void checkArgument(boolean argument) {
        com.google.common.base.Preconditions.checkArgument(argument);
    }
}
