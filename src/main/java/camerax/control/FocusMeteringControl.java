/*
 * The focus metering control of a camera, with the mode its AF regions are given in.
 */
package camerax.control;

import camerax.adapter.CameraProperties;
import camerax.adapter.UseCaseThreads;
import camerax.compat.ControlQuirkMode;
import camerax.compat.MeteringRegionCorrection;

/**
 * Keeps the region mode and the metering correction alongside the flash control and threads;
 * meteringCompat is a MeteringRegionCorrection, which has no members and is also held by
 * ZoomRatioControl.
 */
public final class FocusMeteringControl {
    public final CameraProperties cameraProperties;
    /**
     * Only C and F among the ControlQuirkMode constants describe AF region orientation; the type
     * accepts all six and the constructor does not check which one is passed.
     */
    public final ControlQuirkMode regionMode;
    public final FlashControl flashControl;
    public final UseCaseThreads threads;
    public final MeteringRegionCorrection meteringCompat;

    /**
     * Stores the five arguments by reference, without checks or copies.
     */
    public FocusMeteringControl(CameraProperties cameraProperties, ControlQuirkMode regionMode, FlashControl flashControl, UseCaseThreads threads, MeteringRegionCorrection meteringCompat) {
        this.cameraProperties = cameraProperties;
        this.regionMode = regionMode;
        this.flashControl = flashControl;
        this.threads = threads;
        this.meteringCompat = meteringCompat;
    }
}
