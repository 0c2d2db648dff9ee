/*
 * A list's orientation helper, handed in by the list's layout: A gives a child's end edge, B its
 * start edge, G the space the list lays children out in, along the list's direction.
 */
package lists;

import android.view.View;

public abstract class ListOrientationHelper {
    public abstract int A(View child);

    public abstract int B(View child);

    public abstract int G();
}
