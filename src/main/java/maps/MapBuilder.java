/*
 * Builds a map from key-value pairs, in their order; a later pair replaces an earlier one with the
 * same key.
 */
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

import lang.KeyValue;

public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map<Object, Object> of(KeyValue... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
