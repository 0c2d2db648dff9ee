/*
 * Presents one of six backing structures as a live Collection with no storage of its own: every
 * call reads or changes backing, chosen by kind. Kind 0 wraps a multi-value map whose elements are
 * matched as Map.Entry pairs. Kinds 1, 3 and 4 wrap an IndexedMap, kind 2 a MapView, and any
 * other kind a plain AbstractMap, showing their values. Methods without a
 * kind-specific path fall back to AbstractCollection, which works through iterator() and size().
 * Removal tries the iterator first and, for kinds 2 and 5, switches to key-based removal when the
 * iterator refuses it.
 */
package app.codec;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;


/** A collection view over one of several backing structures, selected by {@code kind}. */
public class ViewCollection extends AbstractCollection {
    /**
     * Decides how backing is cast in every method, so a kind that does not match backing's type
     * fails with ClassCastException at first use. clear, iterator and size treat every kind
     * outside 0 to 4 as AbstractMap, while contains, isEmpty, remove, removeAll and retainAll give
     * AbstractMap its own path only for kind 5.
     */
    public final int kind;
    public final Object backing;

    /**
     * Neither argument is checked here, so a wrong pairing only shows up when a method casts
     * backing.
     */
    public ViewCollection(int kind, Object backing) {
        this.kind = kind;
        this.backing = backing;
    }

    @Override
    public final void clear() {
        // Clearing the view empties the backing structure itself, each kind through its own
        // clearing method.
        switch (kind) {
            case 0:
                ((TaskCache) backing).clearAll();
                return;
            case 1:
                ((IndexedMap) backing).clear();
                return;
            case 2:
                ((MapView) backing).clear();
                return;
            case 3:
                ((IndexedMap) backing).clear();
                return;
            case 4:
                ((IndexedMap) backing).clear();
                return;
            default:
                ((AbstractMap) backing).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object o) {
        switch (kind) {
            case 0:
                // Only an entry can match: the key's value collection is fetched through asMap()
                // and searched for the value. With key a holding [1, 2], (a, 2) is found and (a,
                // 3) is not; a key with no collection gives null and so false.
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    MultiValueMap multiValueMap = (MultiValueMap) backing;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    WrappedCollection values = ((MapView) multiValueMap.asMap()).getCollection(key);
                    if (values != null && values.contains(value)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((MapView) backing).containsValue(o);
            case 3:
                return ((IndexedMap) backing).containsValue(o);
            case 5:
                return ((AbstractMap) backing).containsValue(o);
            // Kinds 1 and 4, and any kind not listed, scan iterator() and compare with equals.
            default:
                return super.contains(o);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 2:
                return ((MapView) backing).isEmpty();
            case 5:
                return ((AbstractMap) backing).isEmpty();
            // Other kinds use AbstractCollection's check, which is size() == 0.
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                TaskCache multiValueMap = (TaskCache) backing;
                return new FlatEntryIterator(multiValueMap);
            }
            case 1: {
                IndexedMap compactMap = (IndexedMap) backing;
                // A non-null map from delegateOrNull supplies its own values iterator; otherwise
                // the compact iterator walks compactMap directly.
                Map delegate = compactMap.delegateOrNull();
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactMap, 2);
            }
            case 2: {
                // The entry-set iterator is wrapped so the view yields values rather than entries.
                Iterator entries = ((MapView) backing).entrySet().iterator();
                return new MapIterator(entries);
            }
            case 3: {
                IndexedMap table = (IndexedMap) backing;
                return new CompactMapIterator(table, 2);
            }
            case 4: {
                IndexedMap compactTable = (IndexedMap) backing;
                Map delegate = compactTable.delegateOrNull();
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactTable, 2);
            }
            default: {
                Iterator entries = ((AbstractMap) backing).entrySet().iterator();
                return new MapIterator(entries);
            }
        }
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            // Removes one occurrence of the entry's value from its key's collection; anything that
            // is not an entry, or a key with no collection, returns false.
            case 0:
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    MultiValueMap multiValueMap = (MultiValueMap) backing;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    WrappedCollection values = ((MapView) multiValueMap.asMap()).getCollection(key);
                    if (values != null && values.remove(value)) {
                        return true;
                    }
                }
                return false;
            case 2: {
                MapView view = (MapView) backing;
                boolean removed;
                // AbstractCollection.remove finds o through iterator() and removes it there. If
                // that iterator rejects removal, the catch scans the entries instead and deletes
                // the first key whose value equals o. With {a=1, b=1}, remove(1) deletes only
                // whichever of a and b the entry set yields first.
                try {
                    removed = super.remove(o);
                } catch (UnsupportedOperationException e) {
                    Iterator entries = view.entrySet().iterator();
                    Map.Entry entry;
                    do {
                        if (!entries.hasNext()) {
                            return false;
                        }
                        entry = (Map.Entry) entries.next();
                    } while (!Objects.equals(o, entry.getValue()));
                    view.remove(entry.getKey());
                    removed = true;
                }
                return removed;
            }
            case 5: {
                Map map = (AbstractMap) backing;
                boolean removed;
                // Uses the same two-step removal as kind 2, but compares with Objects.equals and
                // removes from the map directly.
                try {
                    removed = super.remove(o);
                } catch (UnsupportedOperationException e) {
                    Iterator entries = map.entrySet().iterator();
                    Map.Entry entry;
                    do {
                        if (!entries.hasNext()) {
                            return false;
                        }
                        entry = (Map.Entry) entries.next();
                    } while (!Objects.equals(o, entry.getValue()));
                    map.remove(entry.getKey());
                    removed = true;
                }
                return removed;
            }
            default:
                return super.remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 2: {
                MapView view = (MapView) backing;
                boolean changed;
                try {
                    // Fails fast with NullPointerException on a null collection; the catch below
                    // handles only UnsupportedOperationException, so that exception reaches the
                    // caller.
                    Objects.requireNonNull(collection);
                    changed = super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Fallback: gather every key whose value is in collection, then remove those
                    // keys in one pass. With {a=1, b=2, c=1} and collection [1], keys a and c go
                    // and the result is true.
                    HashSet keys = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) view.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    // Removal goes through the key set of the view's owner, cast to
                    // TaskCache, not through the view.
                    changed = view.owner.keys().removeAll(keys);
                }
                return changed;
            }
            case 5: {
                Map map = (AbstractMap) backing;
                boolean changed;
                try {
                    Objects.requireNonNull(collection);
                    changed = super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet keys = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    changed = map.keySet().removeAll(keys);
                }
                return changed;
            }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 2: {
                MapView view = (MapView) backing;
                boolean changed;
                try {
                    Objects.requireNonNull(collection);
                    changed = super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // Fallback keeps only keys whose value is in collection: with {a=1, b=2} and
                    // [2], only b remains. The result is true when any key was dropped.
                    HashSet keys = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) view.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    changed = view.owner.keys().retainAll(keys);
                }
                return changed;
            }
            case 5: {
                Map map = (AbstractMap) backing;
                boolean changed;
                try {
                    Objects.requireNonNull(collection);
                    changed = super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    HashSet keys = new HashSet<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    changed = map.keySet().retainAll(keys);
                }
                return changed;
            }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        // Each kind reports its own count: kind 0 reads the totalSize field, kind 2 the size of
        // the view's backingMap, and kind 3 the size field.
        switch (kind) {
            case 0:
                return ((TaskCache) backing).totalSize;
            case 1:
                return ((IndexedMap) backing).size();
            case 2:
                return ((MapView) backing).backingMap.size();
            case 3:
                return ((IndexedMap) backing).size;
            case 4:
                return ((IndexedMap) backing).size();
            default:
                return ((AbstractMap) backing).size();
        }
    }

    /**
     * Builds the same state as the other constructor with the arguments reversed; kind is not
     * checked against the map's type.
     */
    public ViewCollection(AbstractMap map, int kind) {
        this.kind = kind;
        this.backing = map;
    }
}
