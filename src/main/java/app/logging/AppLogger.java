/*
 * The app's log: each level writes to Android's log under the given tag.
 */
package app.logging;

import android.util.Log;

public final class AppLogger {
    private AppLogger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
