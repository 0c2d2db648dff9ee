/*
 * Resource helpers: b loads a drawable by its resource id.
 */
package d9;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class hc_2 {
    private hc_2() {
    }

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
