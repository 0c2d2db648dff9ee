/*
 * Flattens a map whose values are collections into one stream: the outer iterator supplies an
 * entry, and the inner iterator drains that entry's collection before the next entry is fetched.
 * remove works through the inner iterator, drops an entry whose collection became empty, and keeps
 * the owner's element count in step.
 */
package app.codec;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class FlatEntryIterator implements Iterator {
    public final int mode;

    // Mode 0 walks a TaskCache and yields key/value pairs, mode 1 walks a ValueOnlyTaskCache and yields values.
    public final Serializable owner;

    public final Iterator entries;
    public Object currentKey;
    public Collection currentValues;
    /**
     * Inner iterator over currentValues; it starts empty so that the first next call must advance
     * the outer iterator.
     */
    public Iterator currentIterator;

    public FlatEntryIterator(TaskCache multimap) {
        this.mode = 0;
        this.owner = multimap;
        this.entries = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        this.currentIterator = EmptyIterator.INSTANCE;
    }

    public FlatEntryIterator(ValueOnlyTaskCache multimap) {
        this.mode = 1;
        this.owner = multimap;
        this.entries = multimap.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        this.currentIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // True while the current collection has elements left or another entry remains.
                return entries.hasNext() || currentIterator.hasNext();

            default:
                return entries.hasNext() || currentIterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                // Moves to the next entry only when the current collection is used up; for
                // example, {a=[1,2], b=[3]} yields (a,1), (a,2), (b,3).
                if (!currentIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    currentKey = entry.getKey();
                    currentValues = (Collection) entry.getValue();
                    currentIterator = currentValues.iterator();
                }
                Object key = currentKey;
                Object value = currentIterator.next();
                return new PairEntry(key, value);
            }
            default:
                if (!currentIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    currentKey = entry.getKey();
                    currentValues = (Collection) entry.getValue();
                    currentIterator = currentValues.iterator();
                }
                return currentIterator.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: {
                // Must follow a next call, since it removes the element that call returned.
                currentIterator.remove();
                // An entry whose collection has just become empty is removed from the outer map as
                // well.
                if (Objects.requireNonNull(currentValues).isEmpty()) {
                    entries.remove();
                }
                TaskCache multimap2 = (TaskCache) owner;
                // The owner's totalSize drops by exactly one per removed element, whether or not
                // the entry went too.
                multimap2.totalSize--;
                break;
            }
            default:
                currentIterator.remove();
                if (Objects.requireNonNull(currentValues).isEmpty()) {
                    entries.remove();
                }
                ValueOnlyTaskCache multimap = (ValueOnlyTaskCache) owner;
                // Same bookkeeping on the totalSize of ValueOnlyTaskCache.
                multimap.totalSize--;
                break;
        }
    }
}
