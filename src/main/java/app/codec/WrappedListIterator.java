/*
 * List iterator over the values of a WrappedCollection, with WrappedIterator's checks. add raises
 * the owner's totalSize and puts the list back under its key when it was empty.
 */
package app.codec;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public WrappedListIterator(WrappedCollection wrapper) {
        super(wrapper, ((List) wrapper.delegate).listIterator());
    }

    public WrappedListIterator(WrappedCollection wrapper, int index) {
        super(wrapper, ((List) wrapper.delegate).listIterator(index));
    }

    public ListIterator list() {
        check();
        return (ListIterator) iterator;
    }

    @Override
    public boolean hasPrevious() {
        return list().hasPrevious();
    }

    @Override
    public Object previous() {
        return list().previous();
    }

    @Override
    public int nextIndex() {
        return list().nextIndex();
    }

    @Override
    public int previousIndex() {
        return list().previousIndex();
    }

    @Override
    public void set(Object value) {
        list().set(value);
    }

    @Override
    public void add(Object value) {
        boolean wasEmpty = wrapper.isEmpty();
        list().add(value);
        ((TaskCache) wrapper.owner).totalSize++;
        if (wasEmpty) {
            wrapper.putDelegateToMap();
        }
    }
}
