/*
 * A config value, held by ConfigHolder and SessionOptions.
 */
package app.codec;

public interface Config {
}
