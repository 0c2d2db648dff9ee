/*
 * A list built element by element: f adds one, a holds them.
 */
package app.collections;

import java.util.ArrayList;

public final class ListBuilder {
    public final ArrayList a;

    public ListBuilder(int size) {
        this.a = new ArrayList(size);
    }

    public void f(Object element) {
        a.add(element);
    }
}
