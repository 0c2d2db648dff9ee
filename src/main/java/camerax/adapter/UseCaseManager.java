/*
 * The use case manager of a CameraX camera: builds the use case camera from the camera pipe and
 * the camera's controls when its use cases change.
 */
package camerax.adapter;

import app.providers.MemoizedProvider;
import app.providers.Provider;
import app.usecase.UseCasePartsFactory;

import camera.pipe.CameraPipe;

import camerax.CameraXConfig;
import camerax.SessionProcessorManager;
import camerax.control.CameraControlState;
import camerax.control.CameraRequestControl;

/**
 * Keeps the seventeen collaborators given to its constructor in public final fields and defines no
 * behaviour of its own; each field is set once and cannot be reassigned.
 */
public final class UseCaseManager {
    public final CameraPipe cameraPipe;
    public final CameraDevices cameraDevices;
    public final UseCasePartsFactory useCaseFactory;
    public final UseCaseCameraState stateAdapter;
    public final CameraControlState controlState;
    /**
     * controls is a raw Set kept by reference, so any later change the caller makes to that set is
     * seen through this field, and its element type is not checked here.
     */
    public final java.util.Set controls;
    public final CameraRequestControl requestControl;
    public final CameraStateAdapter cameraStateAdapter;
    /**
     * cameraGraphProvider is a MemoizedProvider, while threadsProvider and coordinatorProvider are
     * plain Providers; this class only stores all three and invokes none of them.
     */
    public final MemoizedProvider cameraGraphProvider;
    public final Provider threadsProvider;
    public final Provider coordinatorProvider;
    public final SessionProcessorManager sessionProcessorManager;
    public final CameraProperties cameraProperties;
    public final CameraXConfig cameraXConfig;
    /**
     * useCaseGraphFactory has its own stateAdapter field, and nothing here ties that field to the
     * stateAdapter held by this manager.
     */
    public final UseCaseGraphFactory useCaseGraphFactory;
    /**
     * The Context passed in stays reachable for as long as this manager is.
     */
    public final android.content.Context context;
    public final DisplayInfoManager displayInfoManager;

    /**
     * Assigns each parameter to the field of the same name, with no validation; threadsProvider
     * and coordinatorProvider share the type Provider, so swapping their positions would still
     * compile.
     */
    public UseCaseManager(CameraPipe cameraPipe, CameraDevices cameraDevices, UseCasePartsFactory useCaseFactory, UseCaseCameraState stateAdapter, CameraControlState controlState, java.util.Set controls, CameraRequestControl requestControl, CameraStateAdapter cameraStateAdapter, MemoizedProvider cameraGraphProvider, Provider threadsProvider, Provider coordinatorProvider, SessionProcessorManager sessionProcessorManager, CameraProperties cameraProperties, CameraXConfig cameraXConfig, UseCaseGraphFactory useCaseGraphFactory, android.content.Context context, DisplayInfoManager displayInfoManager) {
        this.cameraPipe = cameraPipe;
        this.cameraDevices = cameraDevices;
        this.useCaseFactory = useCaseFactory;
        this.stateAdapter = stateAdapter;
        this.controlState = controlState;
        this.controls = controls;
        this.requestControl = requestControl;
        this.cameraStateAdapter = cameraStateAdapter;
        this.cameraGraphProvider = cameraGraphProvider;
        this.threadsProvider = threadsProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.sessionProcessorManager = sessionProcessorManager;
        this.cameraProperties = cameraProperties;
        this.cameraXConfig = cameraXConfig;
        this.useCaseGraphFactory = useCaseGraphFactory;
        this.context = context;
        this.displayInfoManager = displayInfoManager;
    }
}
