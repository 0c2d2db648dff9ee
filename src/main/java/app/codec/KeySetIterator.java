/*
 * Iterator over the keys of a KeySetView, walking the entries of its map. remove drops the current
 * key from the map, empties its collection and lowers the owner's totalSize by the values it held.
 */
package app.codec;

import checks.Checks;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeySetIterator implements Iterator {
    public final KeySetView view;
    public final Iterator entries;
    public Map.Entry current;

    public KeySetIterator(KeySetView view, Iterator entries) {
        this.view = view;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        Checks.checkState("no calls to next() since the last call to remove()", current != null);
        Collection values = (Collection) current.getValue();
        entries.remove();
        view.cache.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
