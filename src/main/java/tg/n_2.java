/*
 * Kotlin's text helpers under their short name: k tells whether a string starts with a prefix.
 */
package tg;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean k(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
