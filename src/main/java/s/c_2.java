/*
 * The camera controls of a CameraX camera: zoom ratio, zoom, torch and control state.
 */
package s;

public final class c_2 {
    public final x.e3_2 zoomRatioControl;
    public final x.y0_2 zoomControl;
    public final x.z1_2 torchControl;
    public final x.k1_2 controlState;

    public c_2(x.e3_2 zoomRatioControl, x.y0_2 zoomControl, x.z1_2 torchControl, x.k1_2 controlState) {
        this.zoomRatioControl = zoomRatioControl;
        this.zoomControl = zoomControl;
        this.torchControl = torchControl;
        this.controlState = controlState;
    }
}
