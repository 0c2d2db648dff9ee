/*
 * A list's layout: p gives the number of child views laid out in its view group.
 */
package z5;

import android.view.ViewGroup;

public final class s_2 {
    private final ViewGroup group;

    public s_2(ViewGroup group) {
        this.group = group;
    }

    public int p() {
        return group.getChildCount();
    }
}
