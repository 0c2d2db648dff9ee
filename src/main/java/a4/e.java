/*
 * A list built element by element: f adds one, a holds them.
 */
package a4;

import java.util.ArrayList;

public final class e {
    public final ArrayList a;

    public e(int size) {
        this.a = new ArrayList(size);
    }

    public void f(Object element) {
        a.add(element);
    }
}
