/*
 * The camera control of a CameraX camera: all its controls, its use case manager and threads.
 */
package camerax.adapter;

import camerax.control.CameraControlState;
import camerax.control.CameraRequestControl;
import camerax.control.EvCompControl;
import camerax.control.ExposureControl;
import camerax.control.FocusControl;
import camerax.control.FocusMeteringControl;
import camerax.control.TorchControl;
import camerax.control.ZoomControl;
import camerax.control.ZoomRatioControl;

/**
 * Gathers the camera's controls behind one object: thirteen final fields, each set from the
 * constructor argument of the same name, so the set of controls cannot change after construction.
 */
public final class CameraControlAdapter {
    public final CameraProperties cameraProperties;
    public final ZoomControl zoomControl;
    public final FocusControl focusControl;
    /**
     * meteringControl holds the focus metering control and evsControl, below, the EV compensation
     * control; their names differ from their types.
     */
    public final FocusMeteringControl meteringControl;
    public final ExposureControl exposureControl;
    public final TorchControl torchControl;
    public final CameraControlState controlState;
    public final ZoomRatioControl zoomRatioControl;
    /**
     * The state is held through the UseCaseCameraState interface, so any implementation, such as
     * DefaultUseCaseCameraState, can be passed.
     */
    public final UseCaseCameraState stateAdapter;
    public final CameraRequestControl requestControl;
    public final UseCaseManager useCaseManager;
    public final UseCaseThreads threads;
    public final EvCompControl evsControl;

    /**
     * No argument is checked for null, so a null control is stored as is and only fails where it
     * is later used.
     */
    public CameraControlAdapter(CameraProperties cameraProperties, ZoomControl zoomControl, FocusControl focusControl, FocusMeteringControl meteringControl, ExposureControl exposureControl, TorchControl torchControl, CameraControlState controlState, ZoomRatioControl zoomRatioControl, UseCaseCameraState stateAdapter, CameraRequestControl requestControl, UseCaseManager useCaseManager, UseCaseThreads threads, EvCompControl evsControl) {
        this.cameraProperties = cameraProperties;
        this.zoomControl = zoomControl;
        this.focusControl = focusControl;
        this.meteringControl = meteringControl;
        this.exposureControl = exposureControl;
        this.torchControl = torchControl;
        this.controlState = controlState;
        this.zoomRatioControl = zoomRatioControl;
        this.stateAdapter = stateAdapter;
        this.requestControl = requestControl;
        this.useCaseManager = useCaseManager;
        this.threads = threads;
        this.evsControl = evsControl;
    }
}
