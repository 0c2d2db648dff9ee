/*
 * Copies the config out of a settings builder into a final field.
 */
package app.codec;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(settings.ConfigBuilder builder) {
        this.config = (Config) builder.config;
    }
}
