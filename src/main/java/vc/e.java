/*
 * A database task: b is what it runs.
 */
package vc;

public final class e {
    public final Runnable b;

    public e(Runnable b) {
        this.b = b;
    }
}
