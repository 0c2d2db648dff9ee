/*
 * The application's context, set at the app's start (BaseActivity) and where it runs its tracking
 * (TrackerService), and read by the container.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {
    public static Context applicationContext;

    private AppContextHolder() {
    }
}
