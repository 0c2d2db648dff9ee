/*
 * Writes an error message to Android's log.
 */
package app.logging;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.e("ErrorLogger", message);
    }
}
