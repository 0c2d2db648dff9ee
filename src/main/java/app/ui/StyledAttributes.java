/*
 * Styled attributes read for a view: C makes them from a context, attribute set and default
 * style; the field C holds them, u gives a colour state list, E recycles them.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class StyledAttributes {
    public final TypedArray C;

    private StyledAttributes(TypedArray attributes) {
        this.C = attributes;
    }

    public static StyledAttributes C(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new StyledAttributes(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList u(int index) {
        return C.getColorStateList(index);
    }

    public void E() {
        C.recycle();
    }
}
