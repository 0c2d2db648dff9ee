/*
 * The focus metering control of a camera, with the mode its AF regions are given in.
 */
package x;

public final class g1_2 {
    public final x.i cameraProperties;
    public final v.b_2 regionMode;
    public final x.r1_2 flashControl;
    public final x.b3_2 threads;
    public final t.l_2 meteringCompat;

    public g1_2(x.i cameraProperties, v.b_2 regionMode, x.r1_2 flashControl, x.b3_2 threads, t.l_2 meteringCompat) {
        this.cameraProperties = cameraProperties;
        this.regionMode = regionMode;
        this.flashControl = flashControl;
        this.threads = threads;
        this.meteringCompat = meteringCompat;
    }
}
