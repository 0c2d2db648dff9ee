/*
 * The control state of a camera: its flash control, threads and request listener over its
 * metadata.
 */
package x;

public final class k1_2 {
    public final a0.t_2 metadata;
    public final x.r1_2 flashControl;
    public final x.b3_2 threads;
    public final x.q0_2 requestListener;

    public k1_2(a0.t_2 metadata, x.r1_2 flashControl, x.b3_2 threads, x.q0_2 requestListener) {
        this.metadata = metadata;
        this.flashControl = flashControl;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
