/*
 * A read-only view of a set: j_3 iterates it.
 */
package w9;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class h1_2 extends AbstractSet {
    private final Set elements;

    public h1_2(Set elements) {
        this.elements = elements;
    }

    public u1_2 j_3() {
        return new e0_2(elements.iterator());
    }

    @Override
    public Iterator iterator() {
        return j_3();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
