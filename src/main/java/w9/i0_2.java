/*
 * A read-only multimap of lists, keys in the order first put: D its map of keys to their values,
 * whose key set is an h1_2; g gives a key's values, empty when it has none.
 */
package w9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class i0_2 {
    public final Map D;

    public i0_2(Map<Object, List> values) {
        this.D = new LinkedHashMap(values) {
            @Override
            public Set keySet() {
                return new h1_2(super.keySet());
            }
        };
    }

    public List g(Object key) {
        List values = (List) D.get(key);
        return values == null ? Collections.emptyList() : Collections.unmodifiableList(values);
    }
}
