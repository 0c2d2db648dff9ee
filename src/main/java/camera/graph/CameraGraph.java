/*
 * A camera graph: the config, metadata, processor, streams, surfaces, controller and the other
 * parts its component builds.
 */
package camera.graph;

import app.camera.presence.Camera2CameraController;
import app.camera.presence.CameraPipeLifetime;
import app.coroutine.SessionMutex;

import camera.pipe.CameraMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * Groups the parts of one camera graph as final references, set once in the constructor and never
 * checked for null. The class only holds these parts for other code to read and runs no logic of
 * its own.
 */
public final class CameraGraph {
    public final CameraGraphConfig graphConfig;
    public final CameraMetadata cameraMetadata;
    public final GraphProcessor graphProcessor;
    /**
     * This field has the same type as graphProcessor, so the two fields may point to one object or
     * to two different ones. Nothing in this class links this listener to the processor above.
     */
    public final GraphProcessor graphListener;
    public final StreamGraphImpl streamGraph;
    public final SurfaceTracker surfaceTracker;
    public final Camera2CameraController cameraController;
    public final FrameDistributor frameDistributor;
    public final FrameCaptureQueue frameCaptureQueue;
    public final CameraPipeLifetime cameraPipeLifetime;
    public final CameraGraphId graphId;
    public final FrameGraph frameGraph;
    public final SessionLock sessionLock;
    public final SessionMutex sessionMutex;
    public final CoroutineScope scope;
    public final GraphParameters parameters;

    /**
     * Each parameter is stored in its own field in the order given. graphProcessor and
     * graphListener are both of type GraphProcessor, so swapping those two arguments at a call
     * site still compiles and stores each object in the other's field without any error.
     */
    public CameraGraph(CameraGraphConfig graphConfig, CameraMetadata cameraMetadata, GraphProcessor graphProcessor, GraphProcessor graphListener, StreamGraphImpl streamGraph, SurfaceTracker surfaceTracker, Camera2CameraController cameraController, FrameDistributor frameDistributor, FrameCaptureQueue frameCaptureQueue, CameraPipeLifetime cameraPipeLifetime, CameraGraphId graphId, FrameGraph frameGraph, SessionLock sessionLock, SessionMutex sessionMutex, CoroutineScope scope, GraphParameters parameters) {
        this.graphConfig = graphConfig;
        this.cameraMetadata = cameraMetadata;
        this.graphProcessor = graphProcessor;
        this.graphListener = graphListener;
        this.streamGraph = streamGraph;
        this.surfaceTracker = surfaceTracker;
        this.cameraController = cameraController;
        this.frameDistributor = frameDistributor;
        this.frameCaptureQueue = frameCaptureQueue;
        this.cameraPipeLifetime = cameraPipeLifetime;
        this.graphId = graphId;
        this.frameGraph = frameGraph;
        this.sessionLock = sessionLock;
        this.sessionMutex = sessionMutex;
        this.scope = scope;
        this.parameters = parameters;
    }
}
