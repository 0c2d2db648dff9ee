/*
 * Map that keeps its keys and values in two arrays addressed by index, in the order the keys came
 * in, and finds a key by equals. Each change that adds or removes keys moves modCount by 32, the
 * step that HashIteratorBase.remove expects of its own removal, so that its iterators
 * (CompactMapIterator) fail fast on any other change.
 */
package app.codec;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class IndexedMap extends AbstractMap {
    public Object[] keySlots = new Object[4];
    public Object[] valueSlots = new Object[4];
    public int size;
    public int modCount;

    public final Object[] keyArray() {
        return keySlots;
    }

    // The entries always stay in this map's own arrays, so there is no other map to hand on to.
    public final Map delegateOrNull() {
        return null;
    }

    public final int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keySlots[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : valueSlots[index];
    }

    @Override
    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = valueSlots[index];
            valueSlots[index] = value;
            return old;
        }
        if (size == keySlots.length) {
            keySlots = Arrays.copyOf(keySlots, size * 2);
            valueSlots = Arrays.copyOf(valueSlots, size * 2);
        }
        keySlots[size] = key;
        valueSlots[size] = value;
        size++;
        modCount += 32;
        return null;
    }

    // The entries after the removed one move down by one place.
    @Override
    public final Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = valueSlots[index];
        System.arraycopy(keySlots, index + 1, keySlots, index, size - index - 1);
        System.arraycopy(valueSlots, index + 1, valueSlots, index, size - index - 1);
        size--;
        keySlots[size] = null;
        valueSlots[size] = null;
        modCount += 32;
        return old;
    }

    @Override
    public final void clear() {
        Arrays.fill(keySlots, 0, size, null);
        Arrays.fill(valueSlots, 0, size, null);
        size = 0;
        modCount += 32;
    }

    @Override
    public final Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new CompactMapIterator(IndexedMap.this, 1);
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
