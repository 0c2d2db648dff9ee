/*
 * The JSON encoding context: writes each field it receives as a member of the current JSON object,
 * numbers, booleans and strings as they are, byte arrays as Base64 text, and any other value as an
 * object written by the encoder registered for its class, or by the fallback. writeObject writes
 * the root value as an object, flush flushes. Null values are written as null unless left out.
 */
package app.codec;

import android.util.Base64;
import android.util.JsonWriter;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonEncodingContext implements ObjectEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map objectEncoders;
    private final ObjectEncoder fallback;
    private final boolean ignoreNullValues;

    public JsonEncodingContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.fallback = fallback;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void writeObject(Object value) throws IOException {
        ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
        jsonWriter.beginObject();
        (encoder != null ? encoder : fallback).encode(value, this);
        jsonWriter.endObject();
    }

    public void flush() throws IOException {
        jsonWriter.flush();
    }

    @Override
    public void add(FieldDescriptor field, Object value) throws IOException {
        if (value == null) {
            if (!ignoreNullValues) {
                jsonWriter.name(field.name).nullValue();
            }
            return;
        }
        jsonWriter.name(field.name);
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value(((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            jsonWriter.value((String) value);
        } else if (value instanceof byte[]) {
            jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
        } else {
            writeObject(value);
        }
    }
}
