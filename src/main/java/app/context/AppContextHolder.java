/*
 * The application's context, set where the app starts its tracking (TrackerService) and read by
 * the container.
 */
package app.context;

import android.content.Context;

public final class AppContextHolder {
    public static Context applicationContext;

    private AppContextHolder() {
    }
}
