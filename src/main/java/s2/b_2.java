/*
 * Mutable preferences: the map a of keys to values. a() gives a read-only view, c reads a key, d
 * removes one; b refuses a change once the preferences are frozen.
 */
package s2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class b_2 {
    public final Map<e, Object> a;
    public final AtomicBoolean frozen;

    public b_2(Map<e, Object> a, boolean frozen) {
        this.a = new LinkedHashMap<>(a);
        this.frozen = new AtomicBoolean(frozen);
    }

    public Map<e, Object> a() {
        return Collections.unmodifiableMap(a);
    }

    public void b() {
        if (frozen.get()) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public Object c(e key) {
        return a.get(key);
    }

    public void d(e key) {
        b();
        a.remove(key);
    }
}
