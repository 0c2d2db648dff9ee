/*
 * The graph module of one camera graph: config its config, graphId its id.
 */
package camera.graph;

public final class CameraGraphModule {
    public final Object config;
    public final Object graphId;

    public CameraGraphModule(Object config, Object graphId) {
        this.config = config;
        this.graphId = graphId;
    }
}
