/*
 * Whether the camera code's errors are logged (tag "CXCP").
 */
package d9;

import android.util.Log;

public abstract class xb_2 {
    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
