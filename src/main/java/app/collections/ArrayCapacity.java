/*
 * The capacity an array grows to: expandedCapacity gives half again plus one of the old length, or
 * the next power of two above the size needed when that is more.
 */
package app.collections;

public final class ArrayCapacity {
    private ArrayCapacity() {
    }

    public static int expandedCapacity(int oldLength, int minCapacity) {
        int capacity = oldLength + (oldLength >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
