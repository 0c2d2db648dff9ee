/*
 * Shared by two holders. As a muxer wrapper: d the muxer (q5.e), a whether it was started, b
 * whether it was closed; a() closes it. As a tint: c the tint list applied to an image view's
 * drawable.
 */
package app.camera;

import android.content.res.ColorStateList;

import media.muxer.FrameworkMuxer;

public final class MuxerOrTint {
    public boolean a;
    public boolean b;
    public ColorStateList c;
    public Object d;

    public void a() {
        b = true;
        ((FrameworkMuxer) d).d();
    }
}
