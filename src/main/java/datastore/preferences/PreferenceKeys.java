/*
 * Preference keys: key names a key.
 */
package datastore.preferences;

public final class PreferenceKeys {
    public static PreferenceKey key(String name) {
        return new PreferenceKey(name);
    }
}
