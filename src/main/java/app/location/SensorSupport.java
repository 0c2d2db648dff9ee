/*
 * The device's motion sensors, looked up in the app's context.
 */
package app.location;

import android.content.Context;

public final class SensorSupport {
    public final Context context;

    public SensorSupport(Context context) {
        this.context = context;
    }
}
