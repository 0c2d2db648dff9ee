/*
 * Shared by two holders. As a muxer wrapper: muxer the muxer (FrameworkMuxer), started whether it
 * was started, closed whether it was closed; close() closes it. As a tint: tintList the tint list
 * applied to an image view's drawable.
 */
package app.camera;

import android.content.res.ColorStateList;

import media.muxer.FrameworkMuxer;

public final class MuxerOrTint {
    public boolean started;
    public boolean closed;
    public ColorStateList tintList;
    public Object muxer;

    public void close() {
        closed = true;
        ((FrameworkMuxer) muxer).close();
    }
}
