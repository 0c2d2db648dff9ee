/*
 * Null-tolerant comparison that orders null before any non-null value.
 */
package app.codec;

public abstract class ComparableUtils {
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // The same reference, including two nulls, counts as equal before any null check.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }
}
