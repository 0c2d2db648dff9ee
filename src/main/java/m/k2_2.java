/*
 * Shared by two holders. As a muxer wrapper: d the muxer (q5.e), a whether it was started, b
 * whether it was closed; a() closes it. As a tint: c the tint list applied to an image view's
 * drawable.
 */
package m;

import android.content.res.ColorStateList;

public final class k2_2 {
    public boolean a;
    public boolean b;
    public ColorStateList c;
    public Object d;

    public void a() {
        b = true;
        ((q5.e) d).d();
    }
}
