/*
 * View helpers: saveAttributeDataForStyleable keeps a view's styled attributes for the layout
 * inspector (Android Q and later).
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void saveAttributeDataForStyleable(View view, Context context, int[] attrs, AttributeSet set, TypedArray attributes, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, attrs, set, attributes, defStyleAttr, 0);
        }
    }
}
