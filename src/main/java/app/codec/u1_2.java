/*
 * Obfuscated name of Helpers: s is its mapOf; g joins a prefix, a number and a suffix.
 */
package app.codec;

import java.util.HashMap;

public final class u1_2 {
    private u1_2() {
    }

    public static HashMap s(Class key, Object value) {
        return Helpers.mapOf(key, value);
    }

    public static String g(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
