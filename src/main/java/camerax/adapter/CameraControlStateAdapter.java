/*
 * The camera controls of a CameraX camera: zoom ratio, zoom, torch and control state.
 */
package camerax.adapter;

import camerax.control.CameraControlState;
import camerax.control.TorchControl;
import camerax.control.ZoomControl;
import camerax.control.ZoomRatioControl;

/**
 * Groups four of the controls that CameraControlAdapter also holds (zoom ratio, zoom, torch and
 * control state) without the properties, threads or use case manager.
 */
public final class CameraControlStateAdapter {
    public final ZoomRatioControl zoomRatioControl;
    public final ZoomControl zoomControl;
    public final TorchControl torchControl;
    public final CameraControlState controlState;

    /**
     * Stores each argument unchanged in its final field, with no null checks.
     */
    public CameraControlStateAdapter(ZoomRatioControl zoomRatioControl, ZoomControl zoomControl, TorchControl torchControl, CameraControlState controlState) {
        this.zoomRatioControl = zoomRatioControl;
        this.zoomControl = zoomControl;
        this.torchControl = torchControl;
        this.controlState = controlState;
    }
}
