/*
 * The capture sequence factory of a camera graph: builds the capture sequences the controller
 * submits.
 */
package camera.graph;

import app.camera.presence.CameraErrorListener;

import camera.pipe.CameraStatusMonitor;
import camera.pipe.PipeThreads;

/**
 * Groups the pipe threads, graph config, stream graph, error listener and status monitor that
 * capture sequences are built from. Each is set once at construction and exposed as a public final
 * field.
 */
public final class CaptureSequenceFactory {
    public final PipeThreads threads;
    public final CameraGraphConfig graphConfig;
    public final StreamGraphImpl streamGraph;
    public final CameraErrorListener errorListener;
    public final CameraStatusMonitor statusMonitor;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public CaptureSequenceFactory(PipeThreads threads, CameraGraphConfig graphConfig, StreamGraphImpl streamGraph, CameraErrorListener errorListener, CameraStatusMonitor statusMonitor) {
        this.threads = threads;
        this.graphConfig = graphConfig;
        this.streamGraph = streamGraph;
        this.errorListener = errorListener;
        this.statusMonitor = statusMonitor;
    }
}
