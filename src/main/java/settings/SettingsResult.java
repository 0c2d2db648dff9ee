/*
 * The answer to a location settings check.
 */
package settings;

public final class SettingsResult {
}
