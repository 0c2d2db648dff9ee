/*
 * The use case camera state of a camera, from its properties.
 */
package s;

public final class o0 implements n0_2 {
    public final x.i cameraProperties;

    public o0(x.i cameraProperties) {
        this.cameraProperties = cameraProperties;
    }
}
