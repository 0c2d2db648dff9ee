/*
 * Collection checks and helpers: checkEntryNotNull refuses a null key or value of an entry,
 * getFirst gives the first element of an iterable (null when empty). Hands on to Guava.
 */
package app.collections;

import com.google.common.collect.Iterables;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static Object getFirst(Iterable iterable) {
        return Iterables.getFirst(iterable, null);
    }
}
