/*
 * An encoder input that takes frames through a surface.
 */
package video;

import android.view.Surface;

public final class SurfaceInput extends EncoderInput {
    private final Surface surface;

    public SurfaceInput(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface() {
        return surface;
    }
}
