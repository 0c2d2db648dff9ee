/*
 * The app listener that keeps the sessions' lifecycle view current.
 */
package sessions;

public final class BackgroundStateListener implements com.google.firebase.FirebaseApp.BackgroundStateChangeListener {
    private final AppBackgroundState lifecycle;

    public BackgroundStateListener(AppBackgroundState lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onBackgroundStateChanged(boolean background) {
        lifecycle.background = background;
    }
}
