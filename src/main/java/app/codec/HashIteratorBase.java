/*
 * Iterates an index-addressed map by position and fails fast when the map's modification counter
 * moves. The constructor used fixes kind, and every method branches on it: kind 0 uses
 * IndexedMap.modCount and size and returns valueAt, while kind 1 uses IndexedKeyMap's modCount and
 * size and returns keyAt. Subclasses supply both hooks.
 */
package app.codec;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Index-based iterator over an index-addressed map; {@code kind} selects which
 * map type backs it.
 */
public abstract class HashIteratorBase implements Iterator {
    public final int kind;

    public final AbstractMap map;
    /**
     * Counter snapshot compared in next() and remove(); a mismatch throws
     * ConcurrentModificationException.
     */
    public int expectedModCount;

    /**
     * Position that next() returns, or -1 once the map is exhausted or when it started empty.
     */
    public int nextIndex;
    /**
     * Position last returned by next(); remove() resets it to -1, so a second remove() without a
     * next() fails the state check.
     */
    public int lastIndex;

    public HashIteratorBase(IndexedMap indexedMap) {
        this.kind = 0;
        this.map = indexedMap;
        this.expectedModCount = indexedMap.modCount;
        this.nextIndex = indexedMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public HashIteratorBase(IndexedKeyMap keyMap) {
        this.kind = 1;
        this.map = keyMap;
        this.expectedModCount = keyMap.modCount;
        this.nextIndex = keyMap.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.nextIndex >= 0;
            default:
                return this.nextIndex >= 0;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                IndexedMap indexedMap = (IndexedMap) this.map;
                if (indexedMap.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int index = this.nextIndex;
                this.lastIndex = index;
                Object value = valueAt(index);
                int next = this.nextIndex + 1;
                // With size 3, returning index 2 makes next equal 3, which is not below size, so
                // nextIndex becomes -1 and hasNext() turns false.
                this.nextIndex = next >= indexedMap.size ? -1 : next;
                return value;
            }
            default: {
                IndexedKeyMap keyMap = (IndexedKeyMap) this.map;
                if (keyMap.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int index = this.nextIndex;
                this.lastIndex = index;
                Object key = keyAt(index);
                int next = this.nextIndex + 1;
                this.nextIndex = next >= keyMap.size ? -1 : next;
                return key;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                IndexedMap indexedMap = (IndexedMap) this.map;
                if (indexedMap.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                Preconditions.checkState(this.lastIndex >= 0,
                        "no calls to next() since the last call to remove()");
                // expect the modification made by the removal below
                this.expectedModCount += 32;
                indexedMap.remove(indexedMap.keyArray()[this.lastIndex]);
                // Stepping back one makes the removed position the next one read; e.g. after
                // next() returns index 1, nextIndex drops from 2 to 1. If iteration had ended, -1
                // becomes -2 and hasNext() stays false.
                this.nextIndex--;
                this.lastIndex = -1;
                return;
            }
            default: {
                IndexedKeyMap keyMap = (IndexedKeyMap) this.map;
                if (keyMap.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                Preconditions.checkState(this.lastIndex >= 0,
                        "no calls to next() since the last call to remove()");
                // expect the modification made by the removal below
                this.expectedModCount += 32;
                keyMap.remove(keyMap.keyArray()[this.lastIndex]);
                this.nextIndex--;
                this.lastIndex = -1;
                return;
            }
        }
    }

    /**
     * kind 1 hook: the element for a position in the IndexedKeyMap map.
     */
    public abstract Object keyAt(int i);

    /**
     * kind 0 hook: the element for a position in the IndexedMap.
     */
    public abstract Object valueAt(int i);
}
