/*
 * The capture session factory of extension sessions (Android S and later).
 */
package camera.pipe;

import app.camera.presence.CaptureSessionFactory;
import app.camera.presence.RequestProcessor;

import camera.graph.CameraGraphConfig;
import camera.graph.StreamGraphImpl;

/**
 * Adds a request processor and the camera status monitor to the Android P factory's three parts,
 * so of the session factories here it is the only one that keeps those two.
 */
public final class ExtensionSessionFactory implements CaptureSessionFactory {
    public final PipeThreads threads;
    public final CameraGraphConfig graphConfig;
    public final StreamGraphImpl streamGraph;
    public final RequestProcessor requestProcessor;
    public final CameraStatusMonitor statusMonitor;

    /**
     * All five arguments are stored unchanged with no null checks; the first three come in the
     * same order as in the Android P factory's constructor.
     */
    public ExtensionSessionFactory(PipeThreads threads, CameraGraphConfig graphConfig, StreamGraphImpl streamGraph, RequestProcessor requestProcessor, CameraStatusMonitor statusMonitor) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.streamGraph = streamGraph;
        this.requestProcessor = requestProcessor;
        this.statusMonitor = statusMonitor;
    }
}
