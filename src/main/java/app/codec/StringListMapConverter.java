/*
 * Rebuilds a ye.n_2 of string keys and string lists into a ye.x_2. Keys go through ye.a_2.d with
 * argument 15 and values with 11, and the entries collect in a fresh ye.n_2(1).
 */
package app.codec;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class StringListMapConverter {

    /**
     * Copies every key and its values, each passed through ye.a_2.d, into a new ye.x_2.
     */
    public static final ye.w_2 convert(ye.n_2 source) {
        ye.n_2 builder = new ye.n_2(1);
        for (String key : (Set<String>) ((Map) source.A).keySet()) {
            Iterable values = source.y(key);
            // A key whose values are null still gets an entry, built from an empty list.
            if (values == null) {
                values = CollectionsKt.emptyList();
            }
            String convertedKey = ye.a_2.d(0, 0, 15, key);
            int capacity = CollectionsKt.collectionSizeOrDefault(values, 10);
            ArrayList convertedValues = new ArrayList<>(capacity);
            for (String value : (Iterable<String>) values) {
                convertedValues.add(ye.a_2.d(0, 0, 11, value));
            }
            builder.l(convertedKey, convertedValues);
        }
        Map map = (Map) builder.A;
        return new ye.x_2(map, true);
    }
}
