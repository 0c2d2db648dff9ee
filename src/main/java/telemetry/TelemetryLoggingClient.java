/*
 * The telemetry logging client of a Play-services API, built for the API its options name with
 * the default settings.
 */
package telemetry;

import android.app.Activity;
import android.content.Context;

import gmsapi.ApiSettings;

public final class TelemetryLoggingClient {
    /** The API the client is built for. */
    public static final Object API = new Object();

    public final TelemetryLoggingOptions options;

    public TelemetryLoggingClient(Context context, Activity activity, Object api, TelemetryLoggingOptions options, ApiSettings settings) {
        this.options = options;
    }
}
