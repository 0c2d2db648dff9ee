/*
 * Styled attributes read for a view: obtainStyledAttributes makes them from a context, attribute
 * set and default style; wrapped holds them, getColorStateList gives a colour state list, recycle
 * recycles them.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    public final TypedArray wrapped;

    private StyledAttributes(TypedArray attributes) {
        this.wrapped = attributes;
    }

    public static StyledAttributes obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        return wrapped.getColorStateList(index);
    }

    public void recycle() {
        wrapped.recycle();
    }
}
