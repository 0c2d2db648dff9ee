/*
 * Whether the camera code logs: isErrorLoggable its errors (tag "CXCP"), isDebugLoggable its debug
 * lines under a tag.
 */
package camera.pipe;

import android.util.Log;

public abstract class PipeLog {
    public static boolean isDebugLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean isErrorLoggable() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
