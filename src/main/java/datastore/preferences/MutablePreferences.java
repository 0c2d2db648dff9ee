/*
 * Mutable preferences: the map a of keys to values. a() gives a read-only view, c reads a key, d
 * removes one; b refuses a change once the preferences are frozen.
 */
package datastore.preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final Map<PreferenceKey, Object> a;
    public final AtomicBoolean frozen;

    public MutablePreferences(Map<PreferenceKey, Object> a, boolean frozen) {
        this.a = new LinkedHashMap<>(a);
        this.frozen = new AtomicBoolean(frozen);
    }

    public Map<PreferenceKey, Object> a() {
        return Collections.unmodifiableMap(a);
    }

    public void b() {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public Object c(PreferenceKey key) {
        return a.get(key);
    }

    public void d(PreferenceKey key) {
        b();
        a.remove(key);
    }
}
