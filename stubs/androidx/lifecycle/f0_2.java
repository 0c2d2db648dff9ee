/*
 * Stand-in for androidx.lifecycle.f0_2, a shrunk runnable chosen by kind that no served jar holds.
 * It runs its target's own update: the target is a Runnable (a status cache writing out its
 * change), run when this task runs.
 */
package androidx.lifecycle;

public final class f0_2 implements Runnable {
    private final Runnable target;

    public f0_2(int kind, Object target) {
        this.target = (Runnable) target;
    }

    @Override
    public void run() {
        target.run();
    }
}
