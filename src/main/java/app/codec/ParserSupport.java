/*
 * Helpers of ContentTypeParser: a trimmed slice of the text, and adding a named parameter to a
 * range's lazily made list (a KeyValue of name and value; a name that trims to nothing is dropped).
 */
package app.codec;

import java.util.List;

import kotlin.Lazy;
import kotlin.text.StringsKt;
import lang.KeyValue;

public final class ParserSupport {
    public static String sliceText(int start, int end, String text) {
        return StringsKt.trim((CharSequence) text.substring(start, end)).toString();
    }

    public static void addParameter(Lazy params, String text, int start, int end, String value) {
        String name = sliceText(start, end, text);
        if (name.isEmpty()) {
            return;
        }
        ((List) params.getValue()).add(new KeyValue(name, value));
    }
}
