/*
 * The camera pipe component: the providers its camera graphs and controllers are built from.
 * cameraPipeJob the camera pipe's job, threads its threads, cameraManager the camera manager,
 * timeSource the time source, requestProcessor the request processor, statusMonitor the status
 * monitor, errorListener the error listener, pipeLifetime the camera pipe lifetime, deviceCloser
 * the device closer, backends the camera backends, cameraContext the camera context,
 * surfaceManager the camera surface manager, shutdownListener the shutdown listener.
 */
package app.camera;

import app.providers.Provider;

public final class CameraPipeComponent {
    public Provider cameraPipeJob;
    public Provider threads;
    public Provider cameraManager;
    public Provider timeSource;
    public Provider requestProcessor;
    public Provider statusMonitor;
    public Provider errorListener;
    public Provider pipeLifetime;
    public Provider deviceCloser;
    public Provider backends;
    public Provider cameraContext;
    public Provider surfaceManager;
    public Provider shutdownListener;
}
