/*
 * A list built element by element: add adds one, list holds them.
 */
package app.collections;

import java.util.ArrayList;

public final class ListBuilder {
    public final ArrayList list;

    public ListBuilder(int size) {
        this.list = new ArrayList(size);
    }

    public void add(Object element) {
        list.add(element);
    }
}
