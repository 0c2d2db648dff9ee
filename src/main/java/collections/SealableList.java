/*
 * List filled while it is built and then sealed read-only (CollectionHelpers): elements holds the
 * elements, count counts them, sealed marks the list sealed, and EMPTY is the shared empty sealed
 * list. checkNotSealed() refuses a change once the list is sealed.
 */
package collections;

import com.google.common.base.Preconditions;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public final class SealableList extends AbstractList implements RandomAccess {
    public static final SealableList EMPTY;

    static {
        EMPTY = new SealableList(0);
        EMPTY.sealed = true;
    }

    public Object[] elements;
    public int count;
    public boolean sealed;

    public SealableList(int capacity) {
        elements = new Object[capacity];
    }

    public void checkNotSealed() {
        if (sealed) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        checkNotSealed();
        if (count == elements.length) {
            elements = Arrays.copyOf(elements, count + (count >> 1) + 1);
        }
        elements[count++] = element;
        modCount++;
        return true;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, count);
        return elements[index];
    }

    @Override
    public int size() {
        return count;
    }
}
