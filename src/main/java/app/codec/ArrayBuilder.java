/*
 * Growable object array that appends non-null elements and turns them into a FrozenList without
 * copying. build marks the array as shared. The next add then copies it before writing, so lists
 * already built never see later elements.
 */
package app.codec;

import java.util.Arrays;

public final class ArrayBuilder {
    public Object[] elements = new Object[4];
    public boolean shared;
    public int size = 0;

    public final void add(Object obj) {
        // getClass is called only so that a null element throws NullPointerException here.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] current = this.elements;
        int index = this.size;
        this.size = index + 1;
        current[index] = obj;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] current = this.elements;
        int length = current.length;
        if (length < minCapacity) {
            // Capacity grows 1.5 times plus one, so length 4 becomes 7. If that is still too
            // small, it jumps to the next power of two at or above minCapacity: 20 gives 32.
            int grown = length + (length >> 1);
            int newCapacity = grown + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A negative capacity means the int overflowed, so it is capped at Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(current, newCapacity);
        } else if (this.shared) {
            // The array was handed out by build(), so copy before writing to it again.
            this.elements = current.clone();
        } else {
            return;
        }
        // Both paths leave an array that no list holds, so the flag is cleared.
        this.shared = false;
    }

    public final FrozenList build() {
        this.shared = true;
        Object[] current = this.elements;
        int count = this.size;
        ArrayFactory arrayFactory = Empty.FACTORY;
        // An empty builder returns the shared EMPTY list, but the shared flag stays set.
        if (count == 0) {
            return FrozenList.EMPTY;
        }
        return new FrozenList(count, current);
    }
}
