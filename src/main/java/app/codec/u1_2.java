/*
 * Obfuscated name of Helpers: s is its mapOf.
 */
package app.codec;

import java.util.HashMap;

public final class u1_2 {
    private u1_2() {
    }

    public static HashMap s(Class key, Object value) {
        return Helpers.mapOf(key, value);
    }
}
