/*
 * The layout parameters of a list's child view.
 */
package z5;

import android.view.ViewGroup;

public class t_2 extends ViewGroup.MarginLayoutParams {
    public t_2(int width, int height) {
        super(width, height);
    }
}
