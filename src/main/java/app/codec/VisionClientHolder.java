/*
 * Builds a TelemetryLoggingClient at construction from "mlkit:vision" options and l8.h_2.c, and
 * holds an AtomicLong timestamp that starts at -1; nothing here updates it.
 */
package app.codec;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import telemetry.TelemetryLoggingClient;
import telemetry.TelemetryLoggingOptions;

public final class VisionClientHolder {
    public final AtomicLong lastRequestTime = new AtomicLong(-1);
    public final TelemetryLoggingClient recognizer;

    public VisionClientHolder(Context context) {
        TelemetryLoggingOptions options = new TelemetryLoggingOptions("mlkit:vision");
        this.recognizer = new TelemetryLoggingClient(context, null, TelemetryLoggingClient.l, options, l8.h_2.c);
    }
}
