/*
 * The value a ConfigHolder is built from.
 */
package settings;

public final class ConfigBuilder {
    public Object config;
}
