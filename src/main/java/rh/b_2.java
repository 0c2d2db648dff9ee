/*
 * A JSON format under its short name, handing on to kotlinx.serialization's Json: d is the default
 * format, b encodes a value to text with the given serializer.
 */
package rh;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class b_2 {
    public static final b_2 d = new b_2(Json.Default);

    private final Json json;

    public b_2(Json json) {
        this.json = json;
    }

    public String b(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
