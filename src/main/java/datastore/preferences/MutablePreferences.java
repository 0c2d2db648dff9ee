/*
 * Mutable preferences: the map preferencesMap of keys to values. asMap() gives a read-only view,
 * get reads a key, remove removes one; checkNotFrozen refuses a change once the preferences are
 * frozen.
 */
package datastore.preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MutablePreferences {
    public final Map<PreferenceKey, Object> preferencesMap;
    public final AtomicBoolean frozen;

    public MutablePreferences(Map<PreferenceKey, Object> preferencesMap, boolean frozen) {
        this.preferencesMap = new LinkedHashMap<>(preferencesMap);
        this.frozen = new AtomicBoolean(frozen);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }

    public void checkNotFrozen() {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public Object get(PreferenceKey key) {
        return preferencesMap.get(key);
    }

    public void remove(PreferenceKey key) {
        checkNotFrozen();
        preferencesMap.remove(key);
    }
}
