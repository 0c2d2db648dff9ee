/*
 * The setup of a camera component. For a camera graph: graphIdOrContext its id,
 * graphConfigOrThreadConfig its config, processorOrCameraPipe its processor,
 * streamGraphOrSessionSettings its stream graph, surfaceTrackerOrCameraDevices its surface
 * tracker, backendOrCameraXConfig the camera backend. For a CameraX camera: graphIdOrContext the
 * context, graphConfigOrThreadConfig the camera thread config, processorOrCameraPipe the camera
 * pipe, streamGraphOrSessionSettings the session settings, surfaceTrackerOrCameraDevices the
 * camera devices, backendOrCameraXConfig the CameraX config.
 */
package app.camera;

public final class ComponentSetup {
    public Object graphIdOrContext;
    public Object graphConfigOrThreadConfig;
    public Object processorOrCameraPipe;
    public Object streamGraphOrSessionSettings;
    public Object surfaceTrackerOrCameraDevices;
    public Object backendOrCameraXConfig;
}
