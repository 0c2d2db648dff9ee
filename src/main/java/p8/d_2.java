/*
 * The telemetry logging client of a Play-services API, built for the API its options name with
 * the default settings.
 */
package p8;

import android.app.Activity;
import android.content.Context;

public final class d_2 {
    /** The API the client is built for. */
    public static final Object l = new Object();

    public final n8.t_2 options;

    public d_2(Context context, Activity activity, Object api, n8.t_2 options, l8.h_2 settings) {
        this.options = options;
    }
}
