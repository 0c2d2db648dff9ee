/*
 * Tints a drawable: c colours it with the tint's colour for the given drawable state, or clears
 * its colour filter when the tint has no tint list.
 */
package m;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class n_2 {
    private n_2() {
    }

    public static void c(Drawable drawable, k2_2 tint, int[] state) {
        if (tint.c == null) {
            drawable.clearColorFilter();
            return;
        }
        int color = tint.c.getColorForState(state, tint.c.getDefaultColor());
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }
}
