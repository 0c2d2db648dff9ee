/*
 * A list's orientation helper, handed in by the list's layout: getDecoratedEnd gives a child's end
 * edge, getDecoratedStart its start edge, getTotalSpace the space the list lays children out in,
 * along the list's direction.
 */
package lists;

import android.view.View;

public abstract class ListOrientationHelper {
    public abstract int getDecoratedEnd(View child);

    public abstract int getDecoratedStart(View child);

    public abstract int getTotalSpace();
}
