/*
 * A list's layout: getChildCount gives the number of child views laid out in its view group.
 */
package lists;

import android.view.ViewGroup;

public final class ListLayout {
    private final ViewGroup group;

    public ListLayout(ViewGroup group) {
        this.group = group;
    }

    public int getChildCount() {
        return group.getChildCount();
    }
}
