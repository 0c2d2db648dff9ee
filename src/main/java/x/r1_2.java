/*
 * The flash control of a camera, with the flash mode it uses for auto flash.
 */
package x;

public final class r1_2 {
    public final x.i cameraProperties;
    public final v.b_2 flashMode;
    public final x.b3_2 threads;

    public r1_2(x.i cameraProperties, v.b_2 flashMode, x.b3_2 threads) {
        this.cameraProperties = cameraProperties;
        this.flashMode = flashMode;
        this.threads = threads;
    }
}
