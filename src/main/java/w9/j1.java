/*
 * A read-only map, in the order its entries were put; hands on to Guava's ImmutableMap. c builds
 * one of the first n key/value pairs of a flat array; a key put twice keeps its last value and is
 * recorded in the builder's state as a j0_2 (or thrown when there is no builder).
 */
package w9;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.ProviderHolder;

public final class j1 extends ForwardingMap {
    private final ImmutableMap map;

    private j1(ImmutableMap map) {
        this.map = map;
    }

    public static j1 c(int n, Object[] keysAndValues, ProviderHolder builder) {
        LinkedHashMap entries = new LinkedHashMap();
        for (int i = 0; i < n; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            Object previous = entries.put(key, value);
            if (previous != null) {
                j0_2 duplicate = new j0_2(key, previous, value);
                if (builder == null) {
                    throw duplicate.a();
                }
                builder.state = duplicate;
            }
        }
        return new j1(ImmutableMap.copyOf(entries));
    }

    @Override
    protected Map delegate() {
        return map;
    }
}
