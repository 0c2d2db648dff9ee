/*
 * The use case graph factory of a CameraX camera.
 */
package camerax.adapter;

import app.usecase.UseCasePartsFactory;

import camera.pipe.CameraMetadata;

import camerax.CameraXConfig;
import camerax.compat.CaptureTemplateCompat;
import camerax.quirk.CameraQuirks;

/**
 * Holds only the nine collaborators it is constructed with and has no methods, so anything it
 * builds has to be done by code that reads these public fields.
 */
public final class UseCaseGraphFactory {
    public final CaptureCallbackMap callbackMap;
    public final CameraRequestListener requestListener;
    public final CameraConfig cameraConfig;
    public final CameraQuirks cameraQuirks;
    public final UseCaseCameraState stateAdapter;
    public final CaptureTemplateCompat templateCompat;
    public final CameraMetadata metadata;
    public final CameraXConfig cameraXConfig;
    /**
     * sessionSettings has the type UseCasePartsFactory, the same type that UseCaseManager keeps
     * under the name useCaseFactory.
     */
    public final UseCasePartsFactory sessionSettings;

    /**
     * Stores each argument by reference, with no null checks and no copies, so a null passed here
     * only shows up where a reader of that field uses it.
     */
    public UseCaseGraphFactory(CaptureCallbackMap callbackMap, CameraRequestListener requestListener, CameraConfig cameraConfig, CameraQuirks cameraQuirks, UseCaseCameraState stateAdapter, CaptureTemplateCompat templateCompat, CameraMetadata metadata, CameraXConfig cameraXConfig, UseCasePartsFactory sessionSettings) {
        this.callbackMap = callbackMap;
        this.requestListener = requestListener;
        this.cameraConfig = cameraConfig;
        this.cameraQuirks = cameraQuirks;
        this.stateAdapter = stateAdapter;
        this.templateCompat = templateCompat;
        this.metadata = metadata;
        this.cameraXConfig = cameraXConfig;
        this.sessionSettings = sessionSettings;
    }
}
