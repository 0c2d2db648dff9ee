/*
 * Snapshot of a session builder's values, cast once into typed fields; a field the builder left
 * null stays null here, and a value of the wrong type throws ClassCastException.
 */
package app.codec;

public final class SessionOptions {
    public final Long timestamp;
    public final Config config;
    public final Boolean enabled;
    public final Boolean verbose;
    public final Boolean debugMode;

    public SessionOptions(options.SessionOptionsBuilder builder) {
        this.timestamp = (Long) builder.timestamp;
        this.config = (Config) builder.config;
        this.enabled = (Boolean) builder.enabled;
        this.verbose = (Boolean) builder.verbose;
        this.debugMode = (Boolean) builder.debugMode;
    }
}
