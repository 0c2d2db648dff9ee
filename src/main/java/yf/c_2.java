/*
 * List filled while it is built and then sealed read-only (CollectionHelpers): A holds the
 * elements, B counts them, C marks the list sealed, and D is the shared empty sealed list. i()
 * refuses a change once the list is sealed.
 */
package yf;

import com.google.common.base.Preconditions;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.RandomAccess;

public final class c_2 extends AbstractList implements RandomAccess {
    public static final c_2 D;

    static {
        D = new c_2(0);
        D.C = true;
    }

    public Object[] A;
    public int B;
    public boolean C;

    public c_2(int capacity) {
        A = new Object[capacity];
    }

    public void i() {
        if (C) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        i();
        if (B == A.length) {
            A = Arrays.copyOf(A, B + (B >> 1) + 1);
        }
        A[B++] = element;
        modCount++;
        return true;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, B);
        return A[index];
    }

    @Override
    public int size() {
        return B;
    }
}
