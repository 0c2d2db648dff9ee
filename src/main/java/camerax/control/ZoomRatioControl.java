/*
 * The zoom ratio control of a camera.
 */
package camerax.control;

import camerax.compat.MeteringRegionCorrection;

public final class ZoomRatioControl {
    public final MeteringRegionCorrection meteringCompat;

    public ZoomRatioControl(MeteringRegionCorrection meteringCompat) {
        this.meteringCompat = meteringCompat;
    }
}
