/*
 * Builds a TelemetryLoggingClient at construction from "mlkit:vision" options and the default API
 * settings, and holds an AtomicLong timestamp that starts at -1; nothing here updates it.
 */
package app.codec;

import android.content.Context;

import gmsapi.ApiSettings;

import java.util.concurrent.atomic.AtomicLong;

import telemetry.TelemetryLoggingClient;
import telemetry.TelemetryLoggingOptions;

public final class VisionClientHolder {
    public final AtomicLong lastRequestTime = new AtomicLong(-1);
    public final TelemetryLoggingClient recognizer;

    public VisionClientHolder(Context context) {
        TelemetryLoggingOptions options = new TelemetryLoggingOptions("mlkit:vision");
        this.recognizer = new TelemetryLoggingClient(context, null, TelemetryLoggingClient.API, options, ApiSettings.DEFAULT_SETTINGS);
    }
}
