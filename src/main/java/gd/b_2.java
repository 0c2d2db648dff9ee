/*
 * Styled attributes read for a view: C makes them from a context, attribute set and default
 * style; the field C holds them, u gives a colour state list, E recycles them.
 */
package gd;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class b_2 {
    public final TypedArray C;

    private b_2(TypedArray attributes) {
        this.C = attributes;
    }

    public static b_2 C(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new b_2(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList u(int index) {
        return C.getColorStateList(index);
    }

    public void E() {
        C.recycle();
    }
}
