/*
 * The options of a telemetry logging client: the name of the API it logs for.
 */
package telemetry;

public final class TelemetryLoggingOptions {
    public final String api;

    public TelemetryLoggingOptions(String api) {
        this.api = api;
    }
}
