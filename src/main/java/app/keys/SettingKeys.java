/*
 * The keys of the settings kept in a ConfigScope.
 */
package app.keys;

import app.values.ValueKey;

public final class SettingKeys {
    public static final ValueKey FLAG = new ValueKey("flag");
}
