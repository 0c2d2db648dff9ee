/*
 * Multimap that keeps the values of each key in a list stored under that key in an IndexedMap,
 * and the number of all values in totalSize. WrappedCollection, KeySetView, KeySetIterator, MapView
 * and FlatEntryIterator change both together: a key stays in the map only while its list holds
 * values.
 */
package app.codec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class TaskCache extends AbstractMapImpl implements MultiValueMap, Serializable {
    public final IndexedMap map = new IndexedMap();
    public int totalSize;

    // Empties every list, so that wrappers over them see it, then drops all keys.
    public final void clearAll() {
        for (Object values : map.values()) {
            ((Collection) values).clear();
        }
        map.clear();
        totalSize = 0;
    }

    // Adds value to the list of key, creating that list on the first value.
    public final void record(Object key, long value) {
        new WrappedCollection(this, key, new ArrayList(), null).add(value);
    }
}
