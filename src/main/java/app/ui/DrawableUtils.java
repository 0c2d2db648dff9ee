/*
 * Drawable helpers: prepareForTint readies a drawable for tinting (it mutates it, so the tint
 * stays on this view's copy), parseTintMode reads a tint mode from its attribute value, the given
 * default otherwise.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static void prepareForTint(Drawable drawable) {
        drawable.mutate();
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
        case 3: return PorterDuff.Mode.SRC_OVER;
        case 5: return PorterDuff.Mode.SRC_IN;
        case 9: return PorterDuff.Mode.SRC_ATOP;
        case 14: return PorterDuff.Mode.MULTIPLY;
        case 15: return PorterDuff.Mode.SCREEN;
        case 16: return PorterDuff.Mode.ADD;
        default: return defaultMode;
        }
    }
}
