/*
 * Stand-in for Firebase's app object, as the sessions code calls it: checkNotDeleted()
 * refuses an app that was deleted, backgroundStateChangeListeners holds the listeners told when the
 * app goes to the background or comes back.
 */
package com.google.firebase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseApp {
    public final List<BackgroundStateChangeListener> backgroundStateChangeListeners = new CopyOnWriteArrayList<>();
    public boolean deleted;

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /*
     * Told when the app goes to the background (true) or comes back (false).
     */
    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }
}
