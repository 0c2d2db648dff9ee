/*
 * Collection checks and helpers under their short name: d refuses a null key or value of an
 * entry, l gives the first element of an iterable (null when empty). Hands on to Guava.
 */
package app.collections;

import com.google.common.collect.Iterables;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void d(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static Object l(Iterable iterable) {
        return Iterables.getFirst(iterable, null);
    }
}
