/*
 * The focus control of a camera, with the torch mode it uses for 3A updates.
 */
package x;

public final class d1_2 {
    public final x.i cameraProperties;
    public final x.r1_2 flashControl;
    public final x.b3_2 threads;
    public final x.z1_2 torchControl;
    public final v.b_2 torchMode;

    public d1_2(x.i cameraProperties, x.r1_2 flashControl, x.b3_2 threads, x.z1_2 torchControl, v.b_2 torchMode) {
        this.cameraProperties = cameraProperties;
        this.flashControl = flashControl;
        this.threads = threads;
        this.torchControl = torchControl;
        this.torchMode = torchMode;
    }
}
