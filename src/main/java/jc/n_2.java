/*
 * The app listener that keeps the sessions' lifecycle view current.
 */
package jc;

public final class n_2 implements com.google.firebase.FirebaseApp.BackgroundStateChangeListener {
    private final t0_2 lifecycle;

    public n_2(t0_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onBackgroundStateChanged(boolean background) {
        lifecycle.background = background;
    }
}
