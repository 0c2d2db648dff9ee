/*
 * Kotlin's text helpers as ContentTypeParser calls them, handed on to kotlin.text.
 */
package text;

import kotlin.text.StringsKt;

public final class TextSearch {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /**
     * The index of ch from startIndex, or -1. defaults is Kotlin's default-argument mask: bit 2
     * leaves startIndex at 0; the search never ignores case.
     */
    public static int indexOf(CharSequence text, char ch, int startIndex, int defaults) {
        return StringsKt.indexOf(text, ch, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The part of text before index end. */
    public static String substringTo(int end, String text) {
        return text.substring(0, end);
    }

    public static boolean contains(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }
}
