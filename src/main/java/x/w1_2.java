/*
 * The exposure control of a camera.
 */
package x;

public final class w1_2 {
    public final x.d1_2 focusControl;
    public final x.b3_2 threads;

    public w1_2(x.d1_2 focusControl, x.b3_2 threads) {
        this.focusControl = focusControl;
        this.threads = threads;
    }
}
