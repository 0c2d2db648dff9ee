/*
 * A read-only map, in the order its entries were put; hands on to Guava's ImmutableMap. create
 * builds one of the first n key/value pairs of a flat array; a key put twice keeps its last value
 * and is recorded in the builder's state as a DuplicateMapKey (or thrown when there is no
 * builder).
 */
package app.collections;

import app.camera.ProviderHolder;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlatImmutableMap extends ForwardingMap {
    private final ImmutableMap map;

    private FlatImmutableMap(ImmutableMap map) {
        this.map = map;
    }

    public static FlatImmutableMap create(int n, Object[] keysAndValues, ProviderHolder builder) {
        LinkedHashMap entries = new LinkedHashMap();
        for (int i = 0; i < n; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            Object previous = entries.put(key, value);
            if (previous != null) {
                DuplicateMapKey duplicate = new DuplicateMapKey(key, previous, value);
                if (builder == null) {
                    throw duplicate.exception();
                }
                builder.state = duplicate;
            }
        }
        return new FlatImmutableMap(ImmutableMap.copyOf(entries));
    }

    @Override
    protected Map delegate() {
        return map;
    }
}
