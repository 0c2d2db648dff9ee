/*
 * Presents the keys of a map whose values are collections as a live set. Membership, size,
 * emptiness, equality and hashing are read straight from the map. remove also empties the removed
 * collection and subtracts its size from the owning TaskCache's totalSize. clear removes entries
 * one at a time through KeySetIterator rather than emptying the map directly.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends SwitchableSet {
    public final TaskCache cache;
    public final Map map;

    public KeySetView(TaskCache hostArrayValuesTaskCache, Map map) {
        super(0);
        this.cache = hostArrayValuesTaskCache;
        this.map = map;
    }

    @Override
    public final void clear() {
        // Relies on iterator() always returning a KeySetIterator, which makes this cast hold.
        Iterator ctxItFactory = iterator();
        while (true) {
            KeySetIterator keySetIterator = (KeySetIterator) ctxItFactory;
            if (keySetIterator.hasNext()) {
                keySetIterator.next();
                keySetIterator.remove();
            } else {
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Delegating to the map's keySet lets this view equal any set holding the same keys.
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public final boolean remove(Object obj) {
        Collection values = (Collection) this.map.remove(obj);
        // A missing key gives null, and the method returns false. Example: a key mapped to a
        // 3-element collection empties it, lowers totalSize by 3 and returns true. A key mapped to
        // an empty collection is still removed from the map, but the method returns false.
        if (values != null) {
            int count = values.size();
            values.clear();
            // keep the owner's running total of values in step
            this.cache.totalSize -= count;
            if (count > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
