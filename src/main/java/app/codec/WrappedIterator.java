/*
 * Iterator over the values of a WrappedCollection. Each step re-syncs the wrapper first and throws
 * ConcurrentModificationException once the wrapper holds another list than the one the iterator
 * started on. remove lowers the owner's totalSize and drops the key when the list empties. Both
 * owners of a wrapper are TaskCaches (ListMultimapStore is one), so one path serves both modes.
 */
package app.codec;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

public class WrappedIterator implements Iterator {
    public final WrappedCollection wrapper;
    public final Collection original;
    public final Iterator iterator;

    public WrappedIterator(WrappedCollection wrapper) {
        this(wrapper, wrapper.delegate.iterator());
    }

    public WrappedIterator(WrappedCollection wrapper, Iterator iterator) {
        this.wrapper = wrapper;
        this.original = wrapper.delegate;
        this.iterator = iterator;
    }

    public final void check() {
        wrapper.refreshDelegateChecked();
        if (wrapper.delegate != original) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        check();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        check();
        return iterator.next();
    }

    @Override
    public final void remove() {
        iterator.remove();
        ((TaskCache) wrapper.owner).totalSize--;
        wrapper.removeKeyIfEmptyFromOwner();
    }
}
