/*
 * Adapts an iterator into one of two views fixed by the constructor used; hasNext always
 * delegates, while next and remove differ by mode.
 */
package app.codec;

import collections.NamedMembers;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapIterator implements Iterator {
    public final int mode;

    // Mode 0 yields the values of map entries, mode 1 the keys of an NamedMembers.
    public final Iterator iterator;

    /**
     * A null entry iterator fails here at construction, not on the first call.
     */
    public MapIterator(Iterator entries) {
        this.mode = 0;
        Objects.requireNonNull(entries);
        this.iterator = entries;
    }

    public MapIterator(NamedMembers source) {
        this.mode = 1;
        this.iterator = source.A.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return iterator.hasNext();

            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                Map.Entry entry = (Map.Entry) iterator.next();
                return entry.getValue();
            }
            default: {
                // Cast to String, so a non-string key in the NamedMembers map throws ClassCastException
                // here.
                return (String) iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0: {
                iterator.remove();
                break;
            }
            default:
                // Mode 1 refuses removal, leaving the NamedMembers map untouched.
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
