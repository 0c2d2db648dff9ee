/*
 * Whether the camera code logs: f its errors (tag "CXCP"), e its debug lines under a tag.
 */
package d9;

import android.util.Log;

public abstract class xb_2 {
    public static boolean e(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
