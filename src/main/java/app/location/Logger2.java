/*
 * Stands in for Logger2, which waits in pending/ until SuspendingTask comes back with it: writes
 * each message to the Android log.
 */
package app.location;

import android.util.Log;

import app.sink.LogSink;

public abstract class Logger2 {
    public static volatile LogSink logSink;

    public static void log(String message) {
        Log.i("Logger2", message);
    }
}
