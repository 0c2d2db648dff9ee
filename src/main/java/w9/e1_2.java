/*
 * An immutable list: D is its size, E the empty list. Hands on to Guava's ImmutableList.
 */
package w9;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;

public final class e1_2 extends AbstractList<Object> {
    public static final e1_2 E = new e1_2(ImmutableList.of());

    public final int D;
    private final ImmutableList<Object> elements;

    e1_2(ImmutableList<Object> elements) {
        this.elements = elements;
        this.D = elements.size();
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return D;
    }
}
