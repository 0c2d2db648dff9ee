/*
 * Preference keys: a names a key.
 */
package datastore.preferences;

public final class PreferenceKeys {
    public static PreferenceKey a(String name) {
        return new PreferenceKey(name);
    }
}
