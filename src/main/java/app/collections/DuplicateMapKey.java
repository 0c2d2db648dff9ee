/*
 * A key put twice into a map being built, with both its values: exception gives the error that
 * tells of it.
 */
package app.collections;

public final class DuplicateMapKey {
    private final Object key;
    private final Object value1;
    private final Object value2;

    public DuplicateMapKey(Object key, Object value1, Object value2) {
        this.key = key;
        this.value1 = value1;
        this.value2 = value2;
    }

    public IllegalArgumentException exception() {
        return new IllegalArgumentException(
            "Multiple entries with same key: " + key + "=" + value1 + " and " + key + "=" + value2);
    }
}
