/*
 * The Camera2 camera controller of one camera graph: the parts it opens and drives the camera
 * with, from the graph component and the camera pipe component.
 */
package app.camera.presence;

import camera.graph.CameraGraphConfig;
import camera.graph.CameraGraphId;
import camera.graph.CaptureSequenceFactory;
import camera.graph.GraphProcessor;
import camera.graph.StreamGraphImpl;
import camera.graph.SurfaceTracker;
import camera.pipe.Camera2Backend;
import camera.pipe.CameraStatusMonitor;
import camera.pipe.CameraSurfaceManager;
import camera.pipe.PipeThreads;
import camera.pipe.TimeSource;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds seventeen collaborators in final fields, each set once by the constructor; with no methods
 * of its own, any behaviour comes from the objects it keeps.
 */
public final class Camera2CameraController {
    public final CoroutineScope scope;
    public final PipeThreads threads;
    public final CameraStatusMonitor statusMonitor;
    public final CameraGraphConfig graphConfig;
    public final GraphProcessor graphProcessor;
    public final SurfaceTracker surfaceTracker;
    /**
     * Camera2DeviceManager reads its camera manager from its provider once, when it is built, and
     * keeps the id of the one camera it opens.
     */
    public final Camera2DeviceManager deviceManager;
    /**
     * Any CaptureSessionFactory fits here; the Android M one, for example, opens regular sessions
     * in mode 0 and constrained high-speed sessions in mode 1.
     */
    public final CaptureSessionFactory sessionFactory;
    public final CaptureSequenceFactory sequenceFactory;
    /**
     * CameraDeviceCloser tracks open camera ids in an insertion-ordered set, so opening the same
     * id twice keeps one entry, and each of its calls completes at once with Unit.
     */
    public final CameraDeviceCloser deviceCloser;
    public final CameraSurfaceManager cameraSurfaceManager;
    public final CameraErrorListener errorListener;
    public final TimeSource timeSource;
    public final CameraGraphId graphId;
    public final Camera2Backend cameraBackend;
    public final StreamGraphImpl streamGraph;
    public final ShutdownListener shutdownListener;

    /**
     * Every argument is stored exactly as passed, with no null checks, so a null argument leaves
     * its field null and the fault surfaces only when that field is used.
     */
    public Camera2CameraController(CoroutineScope scope, PipeThreads threads, CameraStatusMonitor statusMonitor, CameraGraphConfig graphConfig, GraphProcessor graphProcessor, SurfaceTracker surfaceTracker, Camera2DeviceManager deviceManager, CaptureSessionFactory sessionFactory, CaptureSequenceFactory sequenceFactory, CameraDeviceCloser deviceCloser, CameraSurfaceManager cameraSurfaceManager, CameraErrorListener errorListener, TimeSource timeSource, CameraGraphId graphId, Camera2Backend cameraBackend, StreamGraphImpl streamGraph, ShutdownListener shutdownListener) {
        this.scope = scope;
        this.threads = threads;
        this.statusMonitor = statusMonitor;
        this.graphConfig = graphConfig;
        this.graphProcessor = graphProcessor;
        this.surfaceTracker = surfaceTracker;
        this.deviceManager = deviceManager;
        this.sessionFactory = sessionFactory;
        this.sequenceFactory = sequenceFactory;
        this.deviceCloser = deviceCloser;
        this.cameraSurfaceManager = cameraSurfaceManager;
        this.errorListener = errorListener;
        this.timeSource = timeSource;
        this.graphId = graphId;
        this.cameraBackend = cameraBackend;
        this.streamGraph = streamGraph;
        this.shutdownListener = shutdownListener;
    }
}
