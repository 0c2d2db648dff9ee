/*
 * Presents the values stored under one key of an owning store as a live List, and keeps the
 * owner's map entry and its totalSize in step with every change. Each operation first re-syncs
 * delegate. A root wrapper adopts the map's current collection once its own has gone empty. A
 * sublist wrapper re-syncs its root and throws ConcurrentModificationException if the root's
 * delegate is no longer the one it was built on. Mutators then adjust totalSize by the size
 * change, put the root's collection under the key when it goes from empty to non-empty, and drop
 * the key when the root empties.
 */
package app.codec;

import app.collect.ListMultimapStore;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List view of the values stored under one key. Mode 0 is backed by a {@link TaskCache},
 * mode 1 by a {@link ListMultimapStore}.
 */
public class WrappedCollection extends AbstractCollection implements List {
    /**
     * Set once by the constructor: 0 for a TaskCache owner, 1 for a ListMultimapStore owner. Every
     * public method switches on it, and any value other than 0 takes the ListMultimapStore path.
     */
    public final int mode;
    /**
     * Not final, because a re-sync can replace it with the collection currently stored in the
     * owner's map under key.
     */
    public Collection delegate;
    public final Object key;
    /**
     * Null for a wrapper over a whole value list. For a sublist wrapper it is always the root
     * wrapper: subList passes this.parent when set and this otherwise, so chains are at most one
     * level deep.
     */
    public final AbstractCollection parent;
    /**
     * The parent's delegate captured at construction, or null for a root. It is compared by
     * identity during a re-sync to notice that the root has switched to another collection.
     */
    public final Collection parentDelegate;
    /**
     * Both constructors assign the same object to owner and ownerForSubList, so methods that read
     * ownerForSubList update the same totalSize as the others.
     */
    public final Serializable owner;
    public final Serializable ownerForSubList;
    /**
     * Mode 1 re-sync. At the root it matters after the key was dropped for being empty and later
     * re-created with a new collection: a wrapper still holding the old empty collection switches
     * to the new one. A non-empty delegate is kept, and a missing key leaves the empty delegate in
     * place.
     */
    public void refreshDelegate() {
        WrappedCollection parent = (WrappedCollection) this.parent;
        if (parent != null) {
            parent.refreshDelegate();
            // Identity test: the recursive call may have replaced the parent's delegate, and this
            // sublist is a view over the old list, so it can no longer reflect the stored values.
            if (parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        if (!this.delegate.isEmpty()) {
            return;
        }
        Collection collection = (Collection) ((ListMultimapStore) this.owner).map.get(this.key);
        if (collection != null) {
            this.delegate = collection;
        }
    }
    /**
     * Same re-sync as refreshDelegate for mode 0, reading the TaskCache's map instead.
     */
    public void refreshDelegateChecked() {
        WrappedCollection parent = (WrappedCollection) this.parent;
        if (parent != null) {
            parent.refreshDelegateChecked();
            if (parent.delegate != this.parentDelegate) {
                throw new ConcurrentModificationException();
            }
            return;
        }
        if (!this.delegate.isEmpty()) {
            return;
        }
        IndexedMap map = ((TaskCache) this.owner).map;
        Collection collection = (Collection) map.get(this.key);
        if (collection != null) {
            this.delegate = collection;
        }
    }
    /**
     * Always writes the root's delegate, because a sublist's collection is only a view. It is
     * called after a change takes the list from empty to non-empty, since the key is removed
     * whenever the root empties.
     */
    public void putDelegate() {
        WrappedCollection parent = (WrappedCollection) this.parent;
        if (parent != null) {
            parent.putDelegate();
            return;
        }
        ((ListMultimapStore) this.owner).map.put(this.key, this.delegate);
    }
    /**
     * Mode 0 counterpart of putDelegate, storing the root's delegate in the TaskCache's map.
     */
    public void putDelegateToMap() {
        WrappedCollection parent = (WrappedCollection) this.parent;
        if (parent != null) {
            parent.putDelegateToMap();
            return;
        }
        IndexedMap map = ((TaskCache) this.owner).map;
        Collection collection = this.delegate;
        map.put(this.key, collection);
    }
    /**
     * Tests the root's delegate, not this wrapper's, so emptying a sublist drops the key only when
     * the whole value list is empty.
     */
    public void removeKeyIfEmpty() {
        WrappedCollection parent = (WrappedCollection) this.parent;
        if (parent != null) {
            parent.removeKeyIfEmpty();
        } else if (this.delegate.isEmpty()) {
            ((ListMultimapStore) this.owner).map.remove(this.key);
        }
    }
    /**
     * Mode 0 counterpart of removeKeyIfEmpty, removing the key from the TaskCache's map.
     */
    public void removeKeyIfEmptyFromOwner() {
        WrappedCollection parent = (WrappedCollection) this.parent;
        if (parent != null) {
            parent.removeKeyIfEmptyFromOwner();
        } else if (this.delegate.isEmpty()) {
            ((TaskCache) this.owner).map.remove(this.key);
        }
    }
    /**
     * Emptiness is read before the add so that the first element into an empty list also registers
     * the collection in the map. For example, an empty list with totalSize 5 gets one element,
     * totalSize becomes 6 and the key maps to delegate. A false result from delegate.add leaves
     * totalSize untouched.
     */
    @Override
    public final boolean add(Object obj) {
        int currentMode;
        currentMode = mode;
        switch (currentMode) {
            case 0:
                TaskCache taskCache;
                refreshDelegateChecked();
                boolean empty = this.delegate.isEmpty();
                boolean add = this.delegate.add(obj);
                if(add) {
                    taskCache = (TaskCache) owner;
                    taskCache.totalSize = taskCache.totalSize + 1;
                    if(empty) {
                        this.putDelegateToMap();
                        return true;
                    }
                    return add;
                }
                return add;
            default:
                refreshDelegate();
                boolean empty1 = delegate.isEmpty();
                boolean add1 = delegate.add(obj);
                if (add1) {
                    ListMultimapStore store = (ListMultimapStore) owner;
                    int size = store.totalSize;
                    store.totalSize = size + 1;
                    if (empty1) {
                        putDelegate();
                    }
                }
                return add1;
        }
    }
    /**
     * An empty argument returns false before any re-sync; otherwise size() performs it. totalSize
     * moves by the measured size change, not by the argument's size, so elements the delegate
     * declines are not counted: a list of 2 that accepts 3 more reaches 5 and totalSize rises by
     * 3.
     */
    @Override
    public final boolean addAll(Collection collection) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                if(collection.isEmpty()) {
                    return false;
                }
                int size = this.size();
                boolean b = this.delegate.addAll(collection);
                if(b) {
                    int newSize = this.delegate.size();
                    TaskCache taskCache = (TaskCache) this.owner;
                    taskCache.totalSize += (newSize - size);
                    // A size of 0 before the add means the key was absent or held an empty
                    // collection, so the collection is put back under the key.
                    if(size == 0) {
                        this.putDelegateToMap();
                        return true;
                    }
                    return b;
                }
                return b;
            default:
                if (collection.isEmpty()) {
                    return false;
                }
                int size2 = this.size();
                boolean b2 = delegate.addAll(collection);
                if(b2) {
                    int newSize2 = delegate.size();
                    ListMultimapStore store = (ListMultimapStore) this.owner;
                    store.totalSize += (newSize2 - size2);
                    if(size2 == 0) {
                        this.putDelegate();
                        return true;
                    }
                    return b2;
                }
                return b2;
        }
    }
    /**
     * size() performs the re-sync, and an already-empty list returns early without touching the
     * map. Otherwise totalSize drops by the old size, e.g. by 4 when clearing 4 values, and the
     * key is dropped if the root is now empty. Clearing a sublist removes only its range from the
     * root list.
     */
    @Override
    public final void clear() {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                int size = this.size();
                if(size == 0) {
                    return;
                }
                delegate.clear();
                TaskCache taskCache = (TaskCache) owner;
                taskCache.totalSize -= size;
                removeKeyIfEmptyFromOwner();
                return;
            default:
                int size2 = this.size();
                if (size2 == 0) {
                    return;
                }
                delegate.clear();
                ListMultimapStore store = (ListMultimapStore) this.owner;
                store.totalSize -= size2;
                removeKeyIfEmpty();
                return;
        }
    }
    /**
     * Read-only queries such as this one re-sync first and then answer from the delegate. They
     * never change totalSize or the map.
     */
    @Override
    public final boolean contains(Object obj) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return delegate.contains(obj);
            default:
                refreshDelegate();
                return delegate.contains(obj);
        }
    }
    @Override
    public final boolean containsAll(Collection collection) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return delegate.containsAll(collection);
            default:
                refreshDelegate();
                return delegate.containsAll(collection);
        }
    }
    /**
     * The identity shortcut returns true before any re-sync, so comparing a wrapper with itself
     * never throws ConcurrentModificationException. Any other comparison uses the delegate's own
     * equals.
     */
    @Override
    public final boolean equals(Object obj) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                if(obj == this) {
                    return true;
                }
                refreshDelegateChecked();
                return delegate.equals(obj);
            default:
                if (obj == this) {
                    return true;
                }
                refreshDelegate();
                return delegate.equals(obj);
        }
    }
    /**
     * The delegate must be a List. Index bounds and the exception for a bad index are those of the
     * delegate.
     */
    @Override
    public final Object get(int i) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return ((List) delegate).get(i);
            default:
                refreshDelegate();
                return ((List) delegate).get(i);
        }
    }
    @Override
    public final int hashCode() {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return delegate.hashCode();
            default:
                refreshDelegate();
                return delegate.hashCode();
        }
    }
    @Override
    public final int indexOf(Object o) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return ((List) delegate).indexOf(o);
            default:
                refreshDelegate();
                return ((List) delegate).indexOf(o);
        }
    }
    /**
     * Re-syncs before building the iterator, so the iterator receives a wrapper whose delegate is
     * current. The two modes use different iterator types.
     */
    @Override
    public final Iterator iterator() {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return new WrappedIterator(this);
            default:
                refreshDelegate();
                return new WrappedIterator(this);
        }
    }
    @Override
    public final int lastIndexOf(Object o) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return ((List) delegate).lastIndexOf(o);
            default:
                refreshDelegate();
                return ((List) delegate).lastIndexOf(o);
        }
    }
    @Override
    public final ListIterator listIterator() {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return new WrappedListIterator(this);
            default:
                refreshDelegate();
                return new WrappedListIterator(this);
        }
    }
    @Override
    public final ListIterator listIterator(int i) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return new WrappedListIterator(this, i);
            default:
                refreshDelegate();
                return new WrappedListIterator(this, i);
        }
    }
    /**
     * Only a successful removal lowers totalSize by one and may drop the key. An absent element
     * returns false with no bookkeeping.
     */
    @Override
    public final boolean remove(Object obj) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                int count;
                refreshDelegateChecked();
                boolean b = delegate.remove(obj);
                if(b) {
                    count = ((TaskCache) owner).totalSize;
                    ((TaskCache) owner).totalSize = count - 1;
                    removeKeyIfEmptyFromOwner();
                    return true;
                }
                return b;
            default:
                refreshDelegate();
                boolean b2 = delegate.remove(obj);
                if(b2) {
                    ListMultimapStore store = (ListMultimapStore) owner;
                    int size = store.totalSize;
                    store.totalSize = size - 1;
                    removeKeyIfEmpty();
                    return true;
                }
                return b2;
        }
    }
    /**
     * Same shape as addAll with a negative delta: going from 5 values to 3 changes totalSize by 3
     * - 5 = -2, then the key is dropped if the root has emptied. An empty argument returns false
     * without a re-sync.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                if(collection.isEmpty()) {
                    return false;
                }
                int size = this.size();
                boolean b = this.delegate.removeAll(collection);
                if(b) {
                    int newSize = this.delegate.size();
                    TaskCache taskCache = (TaskCache) owner;
                    taskCache.totalSize = taskCache.totalSize + newSize - size;
                    removeKeyIfEmptyFromOwner();
                    return true;
                }
                return b;
            default:
                if(collection.isEmpty()) {
                    return false;
                }
                int size2 = this.size();
                boolean b2 = delegate.removeAll(collection);
                if(b2) {
                    int newSize2 = delegate.size();
                    ListMultimapStore store = (ListMultimapStore) owner;
                    store.totalSize += newSize2 - size2;
                    removeKeyIfEmpty();
                    return true;
                }
                return b2;
        }
    }
    /**
     * Unlike removeAll there is no early return for an empty argument, because retaining nothing
     * empties the list. A list of 4 retained against an empty collection lowers totalSize by 4 and
     * drops the key.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                int size;
                // rejects a null collection
                collection.getClass();
                size = this.size();
                boolean b = this.delegate.retainAll(collection);
                if(b) {
                    int newSize = this.delegate.size();
                    TaskCache taskCache = (TaskCache) owner;
                    taskCache.totalSize += newSize - size;
                    removeKeyIfEmptyFromOwner();
                    return true;
                }
                return b;
            default:
                // rejects a null collection
                collection.getClass();
                int size2 = this.size();
                boolean b2 = delegate.retainAll(collection);
                if(b2) {
                    int newSize2 = delegate.size();
                    ListMultimapStore store = (ListMultimapStore) owner;
                    store.totalSize += newSize2 - size2;
                    removeKeyIfEmpty();
                    return true;
                }
                return b2;
        }
    }
    /**
     * Replaces an element in place, so the size, totalSize and the map entry stay unchanged.
     */
    @Override
    public final Object set(int i, Object obj) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return ((List) delegate).set(i, obj);
            default:
                refreshDelegate();
                return ((List) delegate).set(i, obj);
        }
    }
    /**
     * Every size read re-syncs, which is why the bulk mutators call size() rather than
     * delegate.size() for their before-count.
     */
    @Override
    public final int size() {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return this.delegate.size();
            default:
                refreshDelegate();
                return this.delegate.size();
        }
    }
    /**
     * The new wrapper's parent is the root, and its parentDelegate is the root's delegate at this
     * moment. A later re-sync that swaps the root's collection therefore makes the sublist throw
     * ConcurrentModificationException on its next use. The RandomAccess variant is chosen when the
     * delegate's sublist implements RandomAccess.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                List list = ((List) this.delegate).subList(fromIndex, toIndex);
                WrappedCollection wrappedCollection = (WrappedCollection) this.parent;
                if(wrappedCollection == null) {
                    wrappedCollection = this;
                }
                TaskCache temp = ((TaskCache) this.ownerForSubList);
                Object tempKey = this.key;
                if((list instanceof RandomAccess)) {
                    return new RandomAccessWrappedCollection(temp, tempKey, list, wrappedCollection);
                }
                return new WrappedCollection(temp, tempKey, list, wrappedCollection);
            default:
                refreshDelegate();
                ListMultimapStore temp2 = (ListMultimapStore) ownerForSubList;
                List list2 = ((List) this.delegate).subList(fromIndex, toIndex);
                WrappedCollection wrappedCollection2 = (WrappedCollection) this.parent;
                if(wrappedCollection2 == null) {
                    wrappedCollection2 = this;
                }
                Object key = this.key;
                if((list2 instanceof RandomAccess)) {
                    return new RandomAccessWrappedCollection(temp2, key, list2, wrappedCollection2);
                }
                return new WrappedCollection(temp2, key, list2, wrappedCollection2);
        }
    }
    @Override
    public final String toString() {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                return this.delegate.toString();
            default:
                refreshDelegate();
                return this.delegate.toString();
        }
    }
    /**
     * totalSize drops unconditionally, because List.remove(int) either removes exactly one element
     * or throws before the decrement is reached.
     */
    @Override
    public final Object remove(int index) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                Object removed = ((List) delegate).remove(index);
                ((TaskCache) ownerForSubList).totalSize--;
                removeKeyIfEmptyFromOwner();
                return removed;
            default:
                refreshDelegate();
                Object removed2 = ((List) delegate).remove(index);
                ((ListMultimapStore) ownerForSubList).totalSize--;
                removeKeyIfEmpty();
                return removed2;
        }
    }
    /**
     * A List insert either succeeds or throws, so the count always rises by one. Emptiness before
     * the insert decides whether the collection is put under the key.
     */
    @Override
    public final void add(int index, Object obj) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                refreshDelegateChecked();
                boolean empty = delegate.isEmpty();
                ((List) delegate).add(index, obj);
                ((TaskCache) ownerForSubList).totalSize++;
                if(empty) {
                    putDelegateToMap();
                }
                return;
            default:
                refreshDelegate();
                boolean empty2 = delegate.isEmpty();
                ((List) delegate).add(index, obj);
                ((ListMultimapStore) ownerForSubList).totalSize++;
                if(empty2) {
                    putDelegate();
                }
                return;
        }
    }
    /**
     * Index-based form of addAll with the same empty-argument shortcut, size-delta accounting and
     * re-registration when the list was empty.
     */
    @Override
    public final boolean addAll(int index, Collection collection) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 0:
                if(collection.isEmpty()) {
                    return false;
                }
                int size = this.size();
                boolean b = ((List) this.delegate).addAll(index, collection);
                if(b) {
                    int newSize = this.delegate.size();
                    TaskCache taskCache = (TaskCache) this.ownerForSubList;
                    taskCache.totalSize += (newSize - size);
                    if(size == 0) {
                        this.putDelegateToMap();
                        return true;
                    }
                    return b;
                }
                return b;
            default:
                if(collection.isEmpty()) {
                    return false;
                }
                int size2 = this.size();
                boolean b2 = ((List) delegate).addAll(index, collection);
                if(b2) {
                    int newSize2 = delegate.size();
                    ListMultimapStore store = (ListMultimapStore) this.ownerForSubList;
                    store.totalSize += (newSize2 - size2);
                    if(size2 == 0) {
                        this.putDelegate();
                        return true;
                    }
                    return b2;
                }
                return b2;
        }
    }

    /**
     * Builds a mode 0 wrapper. A null parent makes a root; otherwise the parent's current delegate
     * is captured as the reference this sublist is checked against.
     */
    public WrappedCollection(TaskCache owner, Object key, List delegate, WrappedCollection parent) {
        this.mode = 0;
        this.owner = owner;
        this.ownerForSubList = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        Collection forParent;
        if(parent == null) {
            forParent = null;
        }
        else {
            forParent = parent.delegate;
        }
        this.parentDelegate = forParent;
    }

    /**
     * Mode 1 counterpart of the constructor above; it differs only in the owner type and the mode
     * value.
     */
    public WrappedCollection(ListMultimapStore owner, Object key, List delegate, WrappedCollection parent) {
        this.mode = 1;
        this.owner = owner;
        this.ownerForSubList = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        Collection forParent;
        if(parent == null) {
            forParent = null;
        }
        else {
            forParent = parent.delegate;
        }
        this.parentDelegate = forParent;
    }
}
