/*
 * An iterator that cannot remove, over the elements of another.
 */
package w9;

import java.util.Iterator;

public final class e0_2 extends u1_2 {
    private final Iterator elements;

    public e0_2(Iterator elements) {
        this.elements = elements;
    }

    @Override
    public boolean hasNext() {
        return elements.hasNext();
    }

    @Override
    public Object next() {
        return elements.next();
    }
}
