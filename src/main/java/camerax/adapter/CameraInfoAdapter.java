/*
 * The camera info of a CameraX camera.
 */
package camerax.adapter;

import camerax.SessionProcessorManager;
import camerax.compat.StreamConfigurationMapCompat;
import camerax.control.FocusMeteringControl;
import camerax.quirk.CameraQuirks;

/**
 * Joins what the camera info needs from several places: properties and config, the state and
 * control adapters, callbacks, metering, quirks, session processing, stream configuration and
 * encoder profiles, plus untyped extras.
 */
public final class CameraInfoAdapter {
    public final CameraProperties cameraProperties;
    public final CameraConfig cameraConfig;
    public final CameraStateAdapter cameraStateAdapter;
    /**
     * Reaches zoom, torch and control state through the CameraControlStateAdapter instead of the
     * full CameraControlAdapter.
     */
    public final CameraControlStateAdapter cameraControls;
    public final CaptureCallbackMap callbackMap;
    public final FocusMeteringControl meteringControl;
    public final CameraQuirks cameraQuirks;
    public final SessionProcessorManager sessionProcessorManager;
    public final StreamConfigurationMapCompat streamConfig;
    public final EncoderProfilesProvider encoderProfiles;
    public final Object extras;

    /**
     * All eleven arguments go straight into final fields without null checks, so the adapter keeps
     * the objects it was built with for its whole life.
     */
    public CameraInfoAdapter(CameraProperties cameraProperties, CameraConfig cameraConfig, CameraStateAdapter cameraStateAdapter, CameraControlStateAdapter cameraControls, CaptureCallbackMap callbackMap, FocusMeteringControl meteringControl, CameraQuirks cameraQuirks, SessionProcessorManager sessionProcessorManager, StreamConfigurationMapCompat streamConfig, EncoderProfilesProvider encoderProfiles, Object extras) {
        this.cameraProperties = cameraProperties;
        this.cameraConfig = cameraConfig;
        this.cameraStateAdapter = cameraStateAdapter;
        this.cameraControls = cameraControls;
        this.callbackMap = callbackMap;
        this.meteringControl = meteringControl;
        this.cameraQuirks = cameraQuirks;
        this.sessionProcessorManager = sessionProcessorManager;
        this.streamConfig = streamConfig;
        this.encoderProfiles = encoderProfiles;
        this.extras = extras;
    }
}
