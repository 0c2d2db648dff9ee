/*
 * The component of one CameraX camera: its cameraConfig, its extras, and each other field the
 * provider of one part, a default-kind ProviderHolder over the module and this component that
 * builds the part once. camera builds the camera itself. sessionProcessorManager, coordinator,
 * cameraInfo and cameraGraph come from the app's CameraX component. getTemplateCompat() and
 * getMeteringRegionCorrection() give the camera's template and metering compat.
 */
package camerax.adapter;

import app.camera.ProviderHolder;
import app.providers.MemoizedProvider;
import app.providers.Provider;

import camerax.compat.CaptureTemplateCompat;
import camerax.compat.MeteringRegionCorrection;

/**
 * The final provider fields are all built in the constructor; the four non-final fields after them
 * are never assigned here and stay null until they are set from outside.
 */
public final class CameraComponent {
    public final CameraConfig cameraConfig;
    public final Object extras;
    public final MemoizedProvider camera;
    public final MemoizedProvider cameraMetadata;
    public final MemoizedProvider cameraProperties;
    public final MemoizedProvider useCaseCameraState;
    public final MemoizedProvider streamConfigurationMap;
    public final MemoizedProvider outputSizes;
    public final MemoizedProvider streamConfigMapCompat;
    public final MemoizedProvider cameraQuirks;
    public final MemoizedProvider threads;
    public final MemoizedProvider flashControl;
    public final MemoizedProvider requestListener;
    public final MemoizedProvider controlState;
    public final MemoizedProvider zoomCompat;
    public final MemoizedProvider zoomControl;
    public final MemoizedProvider torchControl;
    public final MemoizedProvider focusControl;
    public final MemoizedProvider focusMeteringControl;
    public final MemoizedProvider exposureControl;
    public final MemoizedProvider evCompControl;
    public final MemoizedProvider zoomRatioControl;
    public final MemoizedProvider requestCompat;
    public final MemoizedProvider requestControl;
    public final MemoizedProvider cameraStateAdapter;
    public final MemoizedProvider controlStateAdapter;
    public final MemoizedProvider callbackMap;
    public final MemoizedProvider cameraId;
    public final MemoizedProvider encoderProfiles;
    public final MemoizedProvider useCaseGraphFactory;
    public final MemoizedProvider useCaseManager;
    /**
     * None of these four is set by the constructor, so reading one before its owner assigns it
     * gives null.
     */
    public Provider sessionProcessorManager;
    public Provider coordinator;
    public Provider cameraInfo;
    public MemoizedProvider cameraGraph;

    /**
     * Builds one provider per module index, 0 through 30 with 24 and 27 skipped, so 29 parts in
     * all; each holder receives this before the constructor ends, so a holder that reads the
     * component during construction finds the later fields and the four non-final ones still null.
     */
    public CameraComponent(CameraModule module, CameraConfig cameraConfig, Object extras) {
        this.cameraConfig = cameraConfig;
        this.extras = extras;
        camera = part(module, 0);
        useCaseManager = part(module, 1);
        useCaseCameraState = part(module, 2);
        cameraProperties = part(module, 3);
        cameraMetadata = part(module, 4);
        controlState = part(module, 5);
        flashControl = part(module, 6);
        cameraQuirks = part(module, 7);
        streamConfigMapCompat = part(module, 8);
        streamConfigurationMap = part(module, 9);
        outputSizes = part(module, 10);
        threads = part(module, 11);
        requestListener = part(module, 12);
        zoomControl = part(module, 13);
        zoomCompat = part(module, 14);
        focusControl = part(module, 15);
        torchControl = part(module, 16);
        focusMeteringControl = part(module, 17);
        exposureControl = part(module, 18);
        evCompControl = part(module, 19);
        zoomRatioControl = part(module, 20);
        requestControl = part(module, 21);
        requestCompat = part(module, 22);
        // Index 24 is skipped between cameraStateAdapter and controlStateAdapter, and 27 between
        // callbackMap and cameraId; no field here uses either index.
        cameraStateAdapter = part(module, 23);
        controlStateAdapter = part(module, 25);
        callbackMap = part(module, 26);
        cameraId = part(module, 28);
        encoderProfiles = part(module, 29);
        useCaseGraphFactory = part(module, 30);
    }

    /**
     * Every part shares kind 2, the module and this component, and only the index tells the holder
     * which part to build, so a wrong index gives the field another part's provider.
     */
    private MemoizedProvider part(CameraModule module, int index) {
        return new MemoizedProvider(new ProviderHolder(index, 2, module, this));
    }

    /**
     * Returns a new CaptureTemplateCompat on each call instead of a memoized one, so two calls do
     * not give the same instance.
     */
    public CaptureTemplateCompat getTemplateCompat() {
        return new CaptureTemplateCompat();
    }

    /**
     * Like getTemplateCompat, this makes a fresh object on every call and does not go through the
     * module or any provider.
     */
    public MeteringRegionCorrection getMeteringRegionCorrection() {
        return new MeteringRegionCorrection();
    }
}
