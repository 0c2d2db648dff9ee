/*
 * String-building helpers that message texts are put together with, and, as another name of
 * Helpers.mapOf, a new single-entry map from a class to its rule or tag.
 */
package app.codec;

import java.util.HashMap;

public abstract class TypeUtils {
    // A builder holding prefix, the number, then suffix, for the caller to go on appending to.
    public static StringBuilder newBuilderWithInt(String prefix, String suffix, int value) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    // A builder holding the three parts in order.
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    // The prefix, the number and the suffix as one string.
    public static String concatWithInt(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    // What builder holds, then the number and the suffix, as one string.
    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static HashMap mapOf(Class key, Object value) {
        return Helpers.mapOf(key, value);
    }
}
