/*
 * The surface tracker of a camera graph: the surfaces of its streams, in the stream graph's
 * surface map.
 */
package camera.graph;

import app.providers.MemoizedProvider;

import camera.pipe.CameraSurfaceManager;

import java.util.LinkedHashMap;

public final class SurfaceTracker {
    public final StreamGraphImpl streamGraph;
    public final MemoizedProvider cameraController;
    public final CameraSurfaceManager cameraSurfaceManager;
    public final LinkedHashMap surfaceMap;

    public SurfaceTracker(StreamGraphImpl streamGraph, MemoizedProvider cameraController, CameraSurfaceManager cameraSurfaceManager, LinkedHashMap surfaceMap) {
        this.streamGraph = streamGraph;
        this.cameraController = cameraController;
        this.cameraSurfaceManager = cameraSurfaceManager;
        this.surfaceMap = surfaceMap;
    }
}
