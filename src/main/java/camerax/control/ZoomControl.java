/*
 * The zoom control of a camera.
 */
package camerax.control;

import camerax.compat.ZoomCompat;

public final class ZoomControl {
    public final ZoomCompat zoomCompat;

    public ZoomControl(ZoomCompat zoomCompat) {
        this.zoomCompat = zoomCompat;
    }
}
