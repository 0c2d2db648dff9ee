/*
 * The zoom compat of a camera.
 */
package t;

public final class h_2 {
    public final x.i cameraProperties;
    public final x.b3_2 threads;
    public final x.q0_2 requestListener;

    public h_2(x.i cameraProperties, x.b3_2 threads, x.q0_2 requestListener) {
        this.cameraProperties = cameraProperties;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
