/*
 * Rebuilds a builder of string keys and string lists into Parameters. Keys go through
 * decodeURLQueryComponent with '+' kept and values with '+' read as a space, and the entries
 * collect in a fresh ParametersBuilderImpl(1).
 */
package app.codec;

import io.ktor.http.CodecsKt;
import io.ktor.http.Parameters;
import io.ktor.http.ParametersBuilderImpl;
import io.ktor.util.StringValuesBuilderImpl;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class StringListMapConverter {

    /**
     * Copies every key and its values, each passed through decodeURLQueryComponent, into new
     * Parameters.
     */
    public static final Parameters convert(StringValuesBuilderImpl source) {
        ParametersBuilderImpl builder = new ParametersBuilderImpl(1);
        for (String key : source.names()) {
            Iterable values = source.getAll(key);
            // A key whose values are null still gets an entry, built from an empty list.
            if (values == null) {
                values = CollectionsKt.emptyList();
            }
            String convertedKey = CodecsKt.decodeURLQueryComponent(key, 0, key.length(), false, StandardCharsets.UTF_8);
            int capacity = CollectionsKt.collectionSizeOrDefault(values, 10);
            ArrayList convertedValues = new ArrayList<>(capacity);
            for (String value : (Iterable<String>) values) {
                convertedValues.add(CodecsKt.decodeURLQueryComponent(value, 0, value.length(), true, StandardCharsets.UTF_8));
            }
            builder.appendAll(convertedKey, convertedValues);
        }
        return builder.build();
    }
}
