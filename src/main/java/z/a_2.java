/*
 * The request control of a camera.
 */
package z;

public final class a_2 {
    public final t.b_2 compat;
    public final x.b3_2 threads;
    public final x.q0_2 requestListener;

    public a_2(t.b_2 compat, x.b3_2 threads, x.q0_2 requestListener) {
        this.compat = compat;
        this.threads = threads;
        this.requestListener = requestListener;
    }
}
