/*
 * The stream graph of a camera graph: its streams for the camera's metadata and the graph's
 * config, ids from the id generator, and surfaceMap the surface map its surface tracker shares.
 * The controller comes as a provider. Companion is the class's companion.
 */
package camera.graph;

import app.providers.MemoizedProvider;

import camera.pipe.CameraMetadata;

import java.util.LinkedHashMap;

public final class StreamGraphImpl implements StreamGraph {
    public static final Object Companion = new Object();

    public final CameraMetadata cameraMetadata;
    public final CameraGraphConfig graphConfig;
    public final StreamIdGenerator idGenerator;
    public final MemoizedProvider cameraController;
    public final LinkedHashMap surfaceMap = new LinkedHashMap();

    public StreamGraphImpl(CameraMetadata cameraMetadata, CameraGraphConfig graphConfig, StreamIdGenerator idGenerator, MemoizedProvider cameraController) {
        this.cameraMetadata = cameraMetadata;
        this.graphConfig = graphConfig;
        this.idGenerator = idGenerator;
        this.cameraController = cameraController;
    }
}
