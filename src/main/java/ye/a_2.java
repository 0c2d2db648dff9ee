/*
 * URL decoding of a query component, handed on to ktor's decodeURLQueryComponent (UTF-8).
 * defaults is Kotlin's default-argument mask: bit 1 leaves start at 0, bit 2 leaves end at the
 * text's length, and bit 4 leaves plusIsSpace false; with bit 4 clear a '+' is read as a space.
 */
package ye;

import io.ktor.http.CodecsKt;

import java.nio.charset.StandardCharsets;

public final class a_2 {
    public static String d(int start, int end, int defaults, String text) {
        return CodecsKt.decodeURLQueryComponent(text, (defaults & 1) != 0 ? 0 : start,
                (defaults & 2) != 0 ? text.length() : end, (defaults & 4) == 0, StandardCharsets.UTF_8);
    }
}
