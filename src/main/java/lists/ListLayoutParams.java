/*
 * The layout parameters of a list's child view.
 */
package lists;

import android.view.ViewGroup;

public class ListLayoutParams extends ViewGroup.MarginLayoutParams {
    public ListLayoutParams(int width, int height) {
        super(width, height);
    }
}
