/*
 * The map from key to values of a TaskCache: each value is a live WrappedCollection over the list
 * stored under the key. Removing a key and clearing go through the owner so that totalSize stays
 * right; the entry iterator itself refuses removal.
 */
package app.codec;

import com.google.common.base.Function;
import com.google.common.collect.Iterators;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MapView extends AbstractMap {
    public final TaskCache owner;
    public final Map backingMap;

    // The int names the variant that AbstractMapImpl asks for; there is only this one.
    public MapView(TaskCache owner, Map backingMap, int variant) {
        this.owner = owner;
        this.backingMap = backingMap;
    }

    // Null when the key holds no values.
    public WrappedCollection getCollection(Object key) {
        List values = (List) backingMap.get(key);
        return values == null ? null : new WrappedCollection(owner, key, values, null);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                Function toEntry = key -> new PairEntry(key, getCollection(key));
                return Iterators.unmodifiableIterator(Iterators.transform(backingMap.keySet().iterator(), toEntry));
            }

            @Override
            public int size() {
                return backingMap.size();
            }
        };
    }

    // The owner's key set, whose removals keep totalSize right.
    @Override
    public Set keySet() {
        return owner.keys();
    }

    // Returns a copy of the key's values, and empties the stored list as KeySetView.remove does.
    @Override
    public Object remove(Object key) {
        Collection values = (Collection) backingMap.remove(key);
        if (values == null) {
            return null;
        }
        List removed = new ArrayList(values);
        owner.totalSize -= values.size();
        values.clear();
        return removed;
    }

    @Override
    public void clear() {
        owner.clearAll();
    }
}
