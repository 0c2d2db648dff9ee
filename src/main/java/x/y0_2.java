/*
 * The zoom control of a camera.
 */
package x;

public final class y0_2 {
    public final t.h_2 zoomCompat;

    public y0_2(t.h_2 zoomCompat) {
        this.zoomCompat = zoomCompat;
    }
}
