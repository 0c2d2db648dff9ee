/*
 * The graph module of one camera graph: B its config, C its id.
 */
package camera.graph;

public final class CameraGraphModule {
    public final Object B;
    public final Object C;

    public CameraGraphModule(Object B, Object C) {
        this.B = B;
        this.C = C;
    }
}
