/*
 * Iterates an index-addressed map by position and fails fast when the map's modification counter
 * moves. The constructor used fixes kind, and every method branches on it: kind 0 uses
 * IndexedMap.modCount and size and returns valueAt, while kind 1 uses w9.r_2's modCount and size and returns
 * keyAt. Subclasses supply both hooks.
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

    public HashIteratorBase(IndexedMap codecMessage) {
        this.kind = 0;
        this.map = codecMessage;
        this.expectedModCount = codecMessage.modCount;
        this.nextIndex = codecMessage.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public HashIteratorBase(IndexedKeyMap codecRegister) {
        this.kind = 1;
        this.map = codecRegister;
        this.expectedModCount = codecRegister.modCount;
        this.nextIndex = codecRegister.isEmpty() ? -1 : 0;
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
                IndexedMap codecMessage = (IndexedMap) this.map;
                if (codecMessage.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i = this.nextIndex;
                this.lastIndex = i;
                Object k = valueAt(i);
                int i2 = this.nextIndex + 1;
                // With size 3, returning index 2 makes i2 equal 3, which is not below size, so
                // nextIndex becomes -1 and hasNext() turns false.
                this.nextIndex = i2 >= codecMessage.size ? -1 : i2;
                return k;
            }
            default: {
                IndexedKeyMap codecRegister = (IndexedKeyMap) this.map;
                if (codecRegister.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int i3 = this.nextIndex;
                this.lastIndex = i3;
                Object elemAt = keyAt(i3);
                int i4 = this.nextIndex + 1;
                this.nextIndex = i4 >= codecRegister.size ? -1 : i4;
                return elemAt;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                IndexedMap codecMessage = (IndexedMap) this.map;
                if (codecMessage.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                Preconditions.checkState(this.lastIndex >= 0,
                        "no calls to next() since the last call to remove()");
                // expect the modification made by the removal below
                this.expectedModCount += 32;
                codecMessage.remove(codecMessage.keyArray()[this.lastIndex]);
                // Stepping back one makes the removed position the next one read; e.g. after
                // next() returns index 1, nextIndex drops from 2 to 1. If iteration had ended, -1
                // becomes -2 and hasNext() stays false.
                this.nextIndex--;
                this.lastIndex = -1;
                return;
            }
            default: {
                IndexedKeyMap codecRegister = (IndexedKeyMap) this.map;
                if (codecRegister.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                }
                Preconditions.checkState(this.lastIndex >= 0,
                        "no calls to next() since the last call to remove()");
                // expect the modification made by the removal below
                this.expectedModCount += 32;
                codecRegister.remove(codecRegister.keyArray()[this.lastIndex]);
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
