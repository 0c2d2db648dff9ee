/*
 * Stand-in for androidx.lifecycle.f0_2, a shrunk runnable chosen by kind that no served jar holds.
 * Kind 11 is the camera provider's main-thread shutdown step (its bindings unbound); any other
 * kind runs its target's own update: the target is a Runnable (a status cache writing out its
 * change), run when this task runs.
 */
package androidx.lifecycle;

import provider.CameraSession;

public final class f0_2 implements Runnable {
    private final int kind;
    private final Object target;

    public f0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((CameraSession) target).unbindAll();
        } else {
            ((Runnable) target).run();
        }
    }
}
