/*
 * The stream graph of a camera graph: its streams for the camera's metadata and the graph's
 * config, ids from the id generator, and E the surface map its surface tracker shares. The
 * controller comes as a provider. I is the class's companion.
 */
package e0;

public final class g0_2 implements a0.q1_2 {
    public static final Object I = new Object();

    public final a0.t_2 cameraMetadata;
    public final a0.j_2 graphConfig;
    public final g0.g_2 idGenerator;
    public final v2.h_2 cameraController;
    public final yf.f_2 E = new yf.f_2();

    public g0_2(a0.t_2 cameraMetadata, a0.j_2 graphConfig, g0.g_2 idGenerator, v2.h_2 cameraController) {
        this.cameraMetadata = cameraMetadata;
        this.graphConfig = graphConfig;
        this.idGenerator = idGenerator;
        this.cameraController = cameraController;
    }
}
