/*
 * The parameters of a camera graph: through the graph processor, with the camera metadata, the
 * parameter store and the 3A listener. Companion is the class's companion.
 */
package camera.graph;

import camera.pipe.CameraMetadata;

public final class GraphParameters {
    public final GraphProcessor graphProcessor;
    public final CameraMetadata cameraMetadata;
    public final ParameterStore store;
    public final Listener3A listener3A;

    public GraphParameters(GraphProcessor graphProcessor, CameraMetadata cameraMetadata, ParameterStore store, Listener3A listener3A) {
        this.graphProcessor = graphProcessor;
        this.cameraMetadata = cameraMetadata;
        this.store = store;
        this.listener3A = listener3A;
    }

    public static final Object Companion = new Object();
}
