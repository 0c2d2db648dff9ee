/*
 * The app's log: each level writes to Android's log under the given tag.
 */
package app.logging;

import android.util.Log;

/**
 * Static wrappers over android.util.Log that pass tag and message straight through; warn and error
 * also log the throwable.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /**
     * False under Android's default INFO tag level; true once the tag is set to DEBUG or VERBOSE.
     */
    public static boolean isLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
