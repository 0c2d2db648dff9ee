/*
 * The torch control of a camera.
 */
package x;

public final class z1_2 {
    public final x.i cameraProperties;
    public final x.r1_2 flashControl;
    public final x.b3_2 threads;

    public z1_2(x.i cameraProperties, x.r1_2 flashControl, x.b3_2 threads) {
        this.cameraProperties = cameraProperties;
        this.flashControl = flashControl;
        this.threads = threads;
    }
}
