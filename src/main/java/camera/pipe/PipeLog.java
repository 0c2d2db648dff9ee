/*
 * Whether the camera code logs: f its errors (tag "CXCP"), e its debug lines under a tag.
 */
package camera.pipe;

import android.util.Log;

public abstract class PipeLog {
    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
