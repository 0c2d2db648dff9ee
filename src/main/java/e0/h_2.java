/*
 * The parameters of a camera graph: through the graph processor, with the camera metadata, the
 * parameter store and the 3A listener. f is the class's companion.
 */
package e0;

public final class h_2 {
    public final e0.w_2 graphProcessor;
    public final a0.t_2 cameraMetadata;
    public final e0.y_2 store;
    public final e0.z_2 listener3A;

    public h_2(e0.w_2 graphProcessor, a0.t_2 cameraMetadata, e0.y_2 store, e0.z_2 listener3A) {
        this.graphProcessor = graphProcessor;
        this.cameraMetadata = cameraMetadata;
        this.store = store;
        this.listener3A = listener3A;
    }

    public static final Object f = new Object();
}
